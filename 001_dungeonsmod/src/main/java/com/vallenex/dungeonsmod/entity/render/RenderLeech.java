/*
 * Draws the leech with ModelLeech, built from the RenderRegistries.LEECH entry, and one fixed
 * texture shared by every leech, whatever its state. The constructor sets the model and the value
 * 0.5, and m_7546_ then enlarges the pose after the parent's own adjustments.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityLeech;
import com.vallenex.dungeonsmod.entity.model.ModelLeech;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderLeech extends MobRenderer<EntityLeech, ModelLeech<EntityLeech>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/leech.png");

    public RenderLeech(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelLeech<>(rendermanagerIn.m_174023_(RenderRegistries.LEECH)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityLeech entity) {
        return TEXTURES;
    }

    @Override
    protected void m_7546_(EntityLeech entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // This runs after super so the parent's transform is kept. The factor is the same on all
        // three axes, so the model grows to one and a half times its size without changing shape.
        matrixStackIn.m_85841_(1.5F, 1.5F, 1.5F);
    }


}
