/*
 * Adds a second drawing pass to EntitySandCloud. Its ModelSandCloud is baked from the SANDCLOUD
 * layer location once, and LayerSecondPass draws it each frame.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.model.ModelSandCloud;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerSandCloud extends LayerSecondPass<EntitySandCloud, ModelSandCloud<EntitySandCloud>> {

    public LayerSandCloud(RenderLayerParent<EntitySandCloud, ModelSandCloud<EntitySandCloud>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelSandCloud<>(modelSet.m_171103_(RenderRegistries.SANDCLOUD)));
    }
}
