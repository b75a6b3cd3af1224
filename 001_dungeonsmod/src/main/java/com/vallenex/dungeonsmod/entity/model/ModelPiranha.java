/*
 * Draws the given baked root through ModelPlaceholder, keeping its parts still throughout.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelPiranha<T extends Entity> extends ModelPlaceholder<T> {

    public ModelPiranha(ModelPart root) {
        super(root);
    }
}
