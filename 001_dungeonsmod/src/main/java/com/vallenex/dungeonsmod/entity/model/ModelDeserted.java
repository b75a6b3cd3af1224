/*
 * Renders the given baked root through ModelPlaceholder, keeping every part in its baked pose.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelDeserted<T extends Entity> extends ModelPlaceholder<T> {

    public ModelDeserted(ModelPart root) {
        super(root);
    }
}
