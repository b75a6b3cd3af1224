/*
 * A second-pass layer for EntityHaunter. It bakes a ModelHaunter from the HAUNTER layer location
 * once, and LayerSecondPass draws it on every render call.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.model.ModelHaunter;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerHaunter extends LayerSecondPass<EntityHaunter, ModelHaunter<EntityHaunter>> {

    public LayerHaunter(RenderLayerParent<EntityHaunter, ModelHaunter<EntityHaunter>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelHaunter<>(modelSet.m_171103_(RenderRegistries.HAUNTER)));
    }
}
