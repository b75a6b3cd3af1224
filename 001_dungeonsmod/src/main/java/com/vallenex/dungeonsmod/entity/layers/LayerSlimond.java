/*
 * Adds a second pass to EntitySlimond using the game's own SlimeModel, baked from the SLIMOND
 * layer location rather than from a model of this mod.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerSlimond extends LayerSecondPass<EntitySlimond, SlimeModel<EntitySlimond>> {

    public LayerSlimond(RenderLayerParent<EntitySlimond, SlimeModel<EntitySlimond>> renderer, EntityModelSet modelSet) {
        super(renderer, new SlimeModel<>(modelSet.m_171103_(RenderRegistries.SLIMOND)));
    }
}
