/*
 * Draws the baked root handed to it through ModelPlaceholder, without any pose or animation.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelCrow<T extends Entity> extends ModelPlaceholder<T> {

    public ModelCrow(ModelPart root) {
        super(root);
    }
}
