/*
 * Draws the pitcher with ModelPitcher, built from the RenderRegistries.PITCHER entry, and one
 * fixed texture for every pitcher. Unlike several neighbouring renderers, it adds no transform of
 * its own, so the model is drawn at the size and placement the parent pose gives it.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityPitcher;
import com.vallenex.dungeonsmod.entity.model.ModelPitcher;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderPitcher extends MobRenderer<EntityPitcher, ModelPitcher<EntityPitcher>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/pitcher.png");

    public RenderPitcher(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelPitcher<>(rendermanagerIn.m_174023_(RenderRegistries.PITCHER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityPitcher entity) {
        return TEXTURES;
    }

    @Override
    protected void m_7546_(EntityPitcher entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        // Nothing is added after super, so any scaling or offset for the pitcher would go here,
        // after this call.
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
    }
}
