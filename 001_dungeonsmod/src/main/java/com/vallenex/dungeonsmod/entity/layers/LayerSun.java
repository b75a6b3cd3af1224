/*
 * A second-pass layer for EntitySun. It bakes a ModelSun from the SUN layer location once, and
 * LayerSecondPass draws it on every frame.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.model.ModelSun;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerSun extends LayerSecondPass<EntitySun, ModelSun<EntitySun>> {

    public LayerSun(RenderLayerParent<EntitySun, ModelSun<EntitySun>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelSun<>(modelSet.m_171103_(RenderRegistries.SUN)));
    }
}
