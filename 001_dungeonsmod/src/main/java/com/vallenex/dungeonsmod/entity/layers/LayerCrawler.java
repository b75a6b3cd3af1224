/*
 * Adds a second drawing pass to the crawler's renderer. It bakes a ModelCrawler once from the
 * CRAWLER layer in the model set, and LayerSecondPass draws that model over the mob.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.model.ModelCrawler;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class LayerCrawler extends LayerSecondPass<EntityCrawler, ModelCrawler<EntityCrawler>> {

    public LayerCrawler(RenderLayerParent<EntityCrawler, ModelCrawler<EntityCrawler>> renderer, EntityModelSet modelSet) {
        super(renderer, new ModelCrawler<>(modelSet.m_171103_(RenderRegistries.CRAWLER)));
    }
}
