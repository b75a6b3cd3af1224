/*
 * Draws the pice with ModelPice, built from the RenderRegistries.PICE entry, and one texture
 * shared by every instance. After the parent's own pose step, m_7546_ enlarges the model
 * uniformly, while all other behaviour comes unchanged from MobRenderer.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityPice;
import com.vallenex.dungeonsmod.entity.model.ModelPice;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderPice extends MobRenderer<EntityPice, ModelPice<EntityPice>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/pice.png");

    public RenderPice(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelPice<>(rendermanagerIn.m_174023_(RenderRegistries.PICE)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityPice entity) {
        return TEXTURES;
    }

    @Override
    protected void m_7546_(EntityPice entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // This is applied after super, and its 2.5 factor is the same on all three axes, so the
        // model keeps its proportions while growing.
        matrixStackIn.m_85841_(2.5F, 2.5F, 2.5F);
    }


}
