/*
 * Adds an extra pass for EntityDeserted. A ModelDeserted is baked from the DESERTED layer location
 * when the layer is built, and LayerSecondPass draws it every frame.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.model.ModelDeserted;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerDeserted extends LayerSecondPass<EntityDeserted, ModelDeserted<EntityDeserted>> {

    public LayerDeserted(RenderLayerParent<EntityDeserted, ModelDeserted<EntityDeserted>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelDeserted<>(modelSet.m_171103_(RenderRegistries.DESERTED)));
    }
}
