/*
 * Draws the whirlwind with ModelWhirlwind and one fixed texture. In m_7546_ the model's size is
 * tied to m_21223_(), so it shrinks and grows with each frame's value, without any upper or lower
 * bound.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityWhirlwind;
import com.vallenex.dungeonsmod.entity.model.ModelWhirlwind;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderWhirlwind extends MobRenderer<EntityWhirlwind, ModelWhirlwind<EntityWhirlwind>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/whirlwind.png");

    public RenderWhirlwind(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelWhirlwind<>(rendermanagerIn.m_174023_(RenderRegistries.WHIRLWIND)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityWhirlwind entity) {
        return TEXTURES;

    }

    @Override
    protected void m_7546_(EntityWhirlwind entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // Size follows the whirlwind's current health
        float scaleFactor = entitylivingbaseIn.m_21223_() * 0.18F;
        // The factor is m_21223_() × 0.18 with no cap. For example, 20 gives 3.6, 10 gives 1.8,
        // and 0 gives 0, which shrinks the model to nothing.
        matrixStackIn.m_85841_(scaleFactor, scaleFactor, scaleFactor);
    }

}
