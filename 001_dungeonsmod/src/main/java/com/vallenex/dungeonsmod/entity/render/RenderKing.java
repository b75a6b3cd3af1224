/*
 * Draws the EntityKing boss as a humanoid mob with a ModelKing baked from RenderRegistries.KING.
 * m_7546_ applies a 2.5F factor, then picks a vertical offset from isResting(). m_7523_ runs the
 * parent step and, while isWaitingSacrifice() holds, writes angles back into the entity from its
 * tick count.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityKing;
import com.vallenex.dungeonsmod.entity.model.ModelKing;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RenderKing extends HumanoidMobRenderer<EntityKing, ModelKing> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/king.png");

    public RenderKing(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelKing(rendermanagerIn.m_174023_(RenderRegistries.KING)), 0.5F);
    }

    protected void m_7546_(EntityKing entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        matrixStackIn.m_85841_(2.5F,2.5F,2.5F);
        if (entitylivingbaseIn.isResting()) {
            // The flag lives on the renderer's one model instance, shared by every king it draws,
            // and this method only ever sets it to true. Resting adds 0.35 on the second axis;
            // otherwise the offset is -0.1.
            this.f_115290_.f_102609_ = true;
            matrixStackIn.m_85837_(0, 0.35, 0);
        } else {
            matrixStackIn.m_85837_(0, -0.1, 0);
        }
    }

    public ResourceLocation m_5478_(EntityKing entity) {
        return TEXTURES;
    }

    protected void m_7523_(EntityKing entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
        if (entityLiving.isWaitingSacrifice()){
            float sinFrom = Mth.m_14031_(ageInTicks+partialTicks)*20;
            entityLiving.m_146922_(0);
            // Same pattern as RenderAnthermite but offset down: the second setter gets sinFrom -
            // 20, so an m_14031_ result of 0 gives -20.
            entityLiving.m_146926_(sinFrom - 20);
        }
    }
}
