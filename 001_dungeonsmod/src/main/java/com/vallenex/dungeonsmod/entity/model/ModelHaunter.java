/*
 * A ModelPlaceholder that draws the supplied root part unchanged and without any animation.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelHaunter<T extends Entity> extends ModelPlaceholder<T> {

    public ModelHaunter(ModelPart root) {
        super(root);
    }
}
