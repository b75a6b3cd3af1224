/*
 * Draws the supplied baked root through ModelPlaceholder and never moves any of its parts.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelLeech<T extends Entity> extends ModelPlaceholder<T> {

    public ModelLeech(ModelPart root) {
        super(root);
    }
}
