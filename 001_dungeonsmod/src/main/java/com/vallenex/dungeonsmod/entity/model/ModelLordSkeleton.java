/*
 * A ModelPlaceholder that renders the given root part as baked, with no animation added.
 */
package com.vallenex.dungeonsmod.entity.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ModelLordSkeleton<T extends Entity> extends ModelPlaceholder<T> {

    public ModelLordSkeleton(ModelPart root) {
        super(root);
    }
}
