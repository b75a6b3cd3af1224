/*
 * A second-pass layer for EntityLordSkeleton. A ModelLordSkeleton is baked once from the
 * LORDSKELETON layer location, and the shared base draws it with the mob's texture.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.model.ModelLordSkeleton;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerLordSkeleton extends LayerSecondPass<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>> {

    public LayerLordSkeleton(RenderLayerParent<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelLordSkeleton<>(modelSet.m_171103_(RenderRegistries.LORDSKELETON)));
    }
}
