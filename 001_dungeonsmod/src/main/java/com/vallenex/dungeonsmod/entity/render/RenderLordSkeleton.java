/*
 * Draws the lord skeleton with ModelLordSkeleton plus a LayerLordSkeleton that receives this
 * renderer and the context's m_174027_() value. Each frame, m_7546_ adds three steps on top of the
 * parent's pose: a turn, an offset and a uniform enlargement. m_5478_ returns one fixed texture
 * for every instance.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityLordSkeleton;
import com.vallenex.dungeonsmod.entity.layers.LayerLordSkeleton;
import com.vallenex.dungeonsmod.entity.model.ModelLordSkeleton;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderLordSkeleton extends MobRenderer<EntityLordSkeleton, ModelLordSkeleton<EntityLordSkeleton>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/lordskeleton/lordskeleton.png");

    public RenderLordSkeleton(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelLordSkeleton<>(rendermanagerIn.m_174023_(RenderRegistries.LORDSKELETON)), 0.5F);
        // The layer is added once, at construction, and is then drawn together with the base model
        // each frame.
        this.m_115326_(new LayerLordSkeleton(this, rendermanagerIn.m_174027_()));
    }

    @Override
    protected void m_7546_(EntityLordSkeleton entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // The order matters. The -180 degree turn comes first, so the offset below runs along the
        // turned axes. The factor of 4.5 comes last, so it does not stretch that offset; a change
        // in order would move the model.
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(-180F));
        matrixStackIn.m_85837_(-0.1D, 1.0D, 0.5D);
        matrixStackIn.m_85841_(4.5F, 4.5F, 4.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityLordSkeleton entity) {
        return TEXTURES;
    }

    @Override
    protected void m_7523_(EntityLordSkeleton entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
        // Only delegates, so the rotation is exactly the parent's.
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
    }


}
