/*
 * Draws EntityExtraPart entities with a ModelExtraPart and a LayerExtraPart. It extends
 * LivingEntityRenderer rather than MobRenderer, and the model comes from its no-argument
 * constructor. Only parts whose getPartType() is VOIDHAND get an extra 3.0F factor on every axis
 * in m_7546_; all other types keep the parent's size.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.layers.LayerExtraPart;
import com.vallenex.dungeonsmod.entity.model.ModelExtraPart;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderExtraPart extends LivingEntityRenderer<EntityExtraPart, ModelExtraPart<EntityExtraPart>> {

    /**
     * Same path as RenderKraken.TEXTURES, so parts share the kraken texture file.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/kraken.png");


    public RenderExtraPart(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelExtraPart<>(), 0.5F);
        this.m_115326_(new LayerExtraPart(this, rendermanagerIn.m_174027_()));
    }

    protected void m_7546_(EntityExtraPart entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // Compared with ==, which is exact for enum constants; a null part type simply skips the
        // factor.
        if (entitylivingbaseIn.getPartType() == EntityExtraPart.ExtraPartType.VOIDHAND){
            matrixStackIn.m_85841_(3.0F,3.0F,3.0F);
        }
    }

    // parts never show a name tag
    protected boolean m_6512_(EntityExtraPart entity) {
        return false;
    }


    public ResourceLocation m_5478_(EntityExtraPart entity) {
        return TEXTURES;
    }


    protected void m_7523_(EntityExtraPart entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
    }
}
