/*
 * A ModelPlaceholder that renders its supplied root as baked and never moves its parts.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelSun<T extends Entity> extends ModelPlaceholder<T> {

    public ModelSun(ModelPart root) {
        super(root);
    }
}
