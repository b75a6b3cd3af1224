/*
 * A ModelPlaceholder that draws the baked root it is given, with no pose changes or animation.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelAnthermite<T extends Entity> extends ModelPlaceholder<T> {

    public ModelAnthermite(ModelPart root) {
        super(root);
    }
}
