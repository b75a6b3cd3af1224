/*
 * A ModelPlaceholder subclass that draws its supplied root unchanged and never animates it.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelSandCloud<T extends Entity> extends ModelPlaceholder<T> {

    public ModelSandCloud(ModelPart root) {
        super(root);
    }
}
