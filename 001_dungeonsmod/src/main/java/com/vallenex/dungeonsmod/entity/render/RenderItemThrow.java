/*
 * Draws the thrown item carried by EntityItemThrow on the client side only, reusing the game's
 * item renderer instead of a model. Each frame it reads the entity's getRotationAnimation for the
 * partial tick and derives a small offset from it. It then applies a facing turn, the offset, a
 * 2.5F factor and a spin. Finally it draws the item once, or twice for stacks over 32, with every
 * stack change between m_85836_ and m_85849_.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.projectile.EntityItemThrow;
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
public class RenderItemThrow extends ThrownItemRenderer<EntityItemThrow> {

    public RenderItemThrow(EntityRendererProvider.Context context) {
        super(context);
    }

    public void m_7392_(EntityItemThrow entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {

        float rotationAnim = entityIn.getRotationAnimation(partialTicks);
        float bounceAnim = 0.25f;
        float xBounce = bounceAnim * Mth.m_14031_((float) Math.toRadians(rotationAnim));
        // Both bounce values use the same angle, converted from degrees to radians with
        // Math.toRadians and multiplied by the 0.25 factor.
        float yBounce = bounceAnim * (1.0F - Mth.m_14089_((float) Math.toRadians(rotationAnim)));
        matrixStackIn.m_85836_();
        matrixStackIn.m_85845_((Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 270.0F)));
        // xBounce goes on the first axis and yBounce on the second.
        matrixStackIn.m_85837_(xBounce, yBounce,0.0D);
        matrixStackIn.m_85841_(2.5F,2.5F,2.5F);
        matrixStackIn.m_85845_((Vector3f.f_122227_.m_122240_(rotationAnim)));

        // The count comes from getItemStack() while both draws use m_7846_(). A stack of 33 or
        // more draws twice; 32 or fewer draws once.
        int count = entityIn.getItemStack().m_41613_();
        Minecraft.m_91087_().m_91291_().m_174269_(entityIn.m_7846_(), ItemTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.f_118083_, matrixStackIn, bufferIn, entityIn.m_142049_());
        // large stacks draw a second, slightly offset copy
        if (count > 32) {
            // The 0.05F shift is applied after the first draw, so only the second copy moves, and
            // it stays inside the m_85836_ and m_85849_ pair.
            matrixStackIn.m_85837_(0.05F,0.05F,0.05F);
            Minecraft.m_91087_().m_91291_().m_174269_(entityIn.m_7846_(), ItemTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.f_118083_, matrixStackIn, bufferIn, entityIn.m_142049_());
        }
        matrixStackIn.m_85849_();
    }
}
