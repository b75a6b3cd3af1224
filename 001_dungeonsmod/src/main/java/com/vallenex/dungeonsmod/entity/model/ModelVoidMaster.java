/*
 * Draws whatever baked root it receives through ModelPlaceholder, with no animation applied.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelVoidMaster<T extends Entity> extends ModelPlaceholder<T> {

    public ModelVoidMaster(ModelPart root) {
        super(root);
    }
}
