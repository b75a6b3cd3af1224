/*
 * Draws the sun planet projectile as an item model, built from the entity's m_7846_(), instead of
 * a mob model. It rises, turns to follow the entity's heading, spins by the entity's own animation
 * angle, is enlarged fourfold, and is then handed to the client's item renderer, all inside one
 * pushed pose. It runs on the client only.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.projectile.EntitySunPlanet;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderSunPlanet extends ThrownItemRenderer<EntitySunPlanet> {

    public RenderSunPlanet(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(EntitySunPlanet entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        // The spin angle is taken from the entity for this partial tick, so it changes smoothly
        // between ticks.
        float degrees = entityIn.getRotationAnimation(partialTicks);
        float scale = 4F;

        // Every change made between this call and m_85849_ stays local to this draw and does not
        // leak into later entities.
        matrixStackIn.m_85836_();
        matrixStackIn.m_85837_(0D, 1D, 0D);

        // The heading is interpolated by partialTicks between f_19859_ and m_146908_(), then
        // offset by -90 degrees about Vector3f.f_122224_.
        matrixStackIn.m_85845_(Vector3f.f_122224_.m_122240_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90F));
        // The spin is applied after the heading, so it turns about the already-headed f_122227_
        // axis. The angle is negated.
        matrixStackIn.m_85845_(Vector3f.f_122227_.m_122240_(-degrees));
        matrixStackIn.m_85841_(scale, scale, scale);
        // The factor of 4 is set above this call, so the FIXED-mode item draws four times larger
        // than normal. The last argument, m_142049_(), goes to the item renderer along with the
        // light value.
        Minecraft.m_91087_().m_91291_().m_174269_(entityIn.m_7846_(), ItemTransforms.TransformType.FIXED, packedLightIn, OverlayTexture.f_118083_, matrixStackIn, bufferIn, entityIn.m_142049_());
        // This must pair with the push above; if one were missing, the pose stack would go out of
        // balance for the whole frame.
        matrixStackIn.m_85849_();
    }
}
