/*
 * Draws the void master boss with ModelVoidMaster plus a LayerVoidMaster that receives this
 * renderer and the context's m_174027_() value. In m_7546_ it keeps the parent's pose and then
 * enlarges the model threefold. The rotation step only delegates to the parent, and m_5478_
 * returns one fixed texture.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.layers.LayerVoidMaster;
import com.vallenex.dungeonsmod.entity.model.ModelVoidMaster;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderVoidMaster extends MobRenderer<EntityVoidMaster, ModelVoidMaster<EntityVoidMaster>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/voidmaster/voidmaster.png");

    public RenderVoidMaster(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelVoidMaster<>(rendermanagerIn.m_174023_(RenderRegistries.VOIDMASTER)), 0.5F);
        // The layer is added once, at construction, and is drawn with the base model every frame.
        this.m_115326_(new LayerVoidMaster(this, rendermanagerIn.m_174027_()));
    }

    @Override
    protected void m_7546_(EntityVoidMaster entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // This comes after super, and the factor of 3 is the same on every axis, so the boss keeps
        // its proportions at triple size.
        matrixStackIn.m_85841_(3.0F, 3.0F, 3.0F);
    }


    @Override
    protected void m_7523_(EntityVoidMaster entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
        // Only delegates, so any custom turn would go after this call.
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
    }

    @Override
    public ResourceLocation m_5478_(EntityVoidMaster entity) {
        return TEXTURES;
    }

}
