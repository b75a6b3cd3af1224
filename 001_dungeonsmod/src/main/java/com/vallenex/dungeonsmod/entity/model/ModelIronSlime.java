/*
 * Draws the baked root it is given through ModelPlaceholder, with no animation at all.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelIronSlime<T extends Entity> extends ModelPlaceholder<T> {

    public ModelIronSlime(ModelPart root) {
        super(root);
    }
}
