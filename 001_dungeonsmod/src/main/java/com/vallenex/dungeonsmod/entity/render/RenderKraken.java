/*
 * Draws the EntityKraken boss with a ModelKraken baked from RenderRegistries.KRAKEN and a fixed
 * texture, with no extra layers. Its only pose change is in m_7546_, after the parent step. There
 * it applies a 2.0F factor on every axis, followed by a 1.325F offset on the second axis.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityKraken;
import com.vallenex.dungeonsmod.entity.model.ModelKraken;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderKraken extends MobRenderer<EntityKraken, ModelKraken<EntityKraken>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/kraken.png");

    public RenderKraken(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelKraken<>(rendermanagerIn.m_174023_(RenderRegistries.KRAKEN)), 0.5F);
    }

    protected void m_7546_(EntityKraken entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        matrixStackIn.m_85841_(2.0F,2.0F,2.0F);
        // Issued after the factor call on the same stack, in that order, every frame.
        matrixStackIn.m_85837_(0,1.325F,0);
    }

    public ResourceLocation m_5478_(EntityKraken entity) {
        return TEXTURES;
    }
}
