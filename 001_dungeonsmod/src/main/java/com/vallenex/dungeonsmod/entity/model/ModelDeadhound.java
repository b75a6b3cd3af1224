/*
 * A ModelPlaceholder subclass: it draws the supplied root part as baked and never animates it.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelDeadhound<T extends Entity> extends ModelPlaceholder<T> {

    public ModelDeadhound(ModelPart root) {
        super(root);
    }
}
