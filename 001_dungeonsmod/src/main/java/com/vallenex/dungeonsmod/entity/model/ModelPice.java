/*
 * A ModelPlaceholder subclass that draws its baked root unchanged and never animates it.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelPice<T extends Entity> extends ModelPlaceholder<T> {

    public ModelPice(ModelPart root) {
        super(root);
    }
}
