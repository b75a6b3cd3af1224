/*
 * Draws the given baked root through ModelPlaceholder, with every part kept in its baked pose.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelSlimewolf<T extends Entity> extends ModelPlaceholder<T> {

    public ModelSlimewolf(ModelPart root) {
        super(root);
    }
}
