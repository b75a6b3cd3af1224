/*
 * Draws the EntityCrawler boss with a ModelCrawler baked from RenderRegistries.CRAWLER, a single
 * texture and a LayerCrawler that also receives the context's m_174027_ result. m_7546_ adds a
 * 2.0F factor on all three axes after the parent's step. The m_7523_ override and the texture
 * lookup add nothing beyond the parent and the constant.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityCrawler;
import com.vallenex.dungeonsmod.entity.layers.LayerCrawler;
import com.vallenex.dungeonsmod.entity.model.ModelCrawler;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderCrawler extends MobRenderer<EntityCrawler, ModelCrawler<EntityCrawler>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/crawler/crawler.png");

    public RenderCrawler(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelCrawler<>(rendermanagerIn.m_174023_(RenderRegistries.CRAWLER)), 0.5F);
        this.m_115326_(new LayerCrawler(this, rendermanagerIn.m_174027_()));

    }

    protected void m_7546_(EntityCrawler entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // Runs after the super call, so it stacks on whatever the parent already put on
        // matrixStackIn.
        matrixStackIn.m_85841_(2.0F,2.0F,2.0F);

    }


    protected void m_7523_(EntityCrawler entityLiving, PoseStack matrix, float ageInTicks, float yRot, float partialTicks) {
        super.m_7523_(entityLiving, matrix, ageInTicks, yRot, partialTicks);
    }


    public ResourceLocation m_5478_(EntityCrawler entity) {
        return TEXTURES;
    }
}
