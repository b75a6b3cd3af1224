/*
 * Draws the sun boss with ModelSun plus a LayerSun and one fixed texture. Each frame, m_7546_
 * works out a size from the ratio of m_21223_() to m_21233_(), so the model's size tracks that
 * ratio, and then lifts the model by an offset.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntitySun;
import com.vallenex.dungeonsmod.entity.layers.LayerSun;
import com.vallenex.dungeonsmod.entity.model.ModelSun;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderSun extends MobRenderer<EntitySun, ModelSun<EntitySun>> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/sun/sun.png");

    public RenderSun(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelSun<>(rendermanagerIn.m_174023_(RenderRegistries.SUN)), 0.5F);
        this.m_115326_(new LayerSun(this, rendermanagerIn.m_174027_()));
    }

    @Override
    protected void m_7546_(EntitySun entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // The sun grows as it loses health
        float scaleFactor = 10.0F * (1.0F - 0.8F * entitylivingbaseIn.m_21223_() / entitylivingbaseIn.m_21233_());
        // Worked values: at a ratio of 1 the factor is 10 × 0.2 = 2.0, at 0.5 it is 6.0, and at 0
        // it is 10.0. If m_21233_() were 0, the float division would give a value that is not
        // finite.
        matrixStackIn.m_85841_(scaleFactor, scaleFactor, scaleFactor);
        // The offset comes after the factor, so it is measured in scaled units. At a factor of
        // 2.0, the 0.5 lift moves the model 1.0 in the unscaled frame.
        matrixStackIn.m_85837_(0.0D, 0.5D, 0.0D);
    }

    @Override
    public ResourceLocation m_5478_(EntitySun entity) {
        return TEXTURES;
    }
}
