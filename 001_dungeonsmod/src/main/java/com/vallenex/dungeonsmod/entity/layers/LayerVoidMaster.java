/*
 * Gives EntityVoidMaster an extra drawing pass. A ModelVoidMaster is baked from the VOIDMASTER
 * layer location at construction, and LayerSecondPass draws it over the mob.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerVoidMaster extends LayerSecondPass<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> {

    public LayerVoidMaster(RenderLayerParent<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelVoidMaster<>(modelSet.m_171103_(RenderRegistries.VOIDMASTER)));
    }
}
