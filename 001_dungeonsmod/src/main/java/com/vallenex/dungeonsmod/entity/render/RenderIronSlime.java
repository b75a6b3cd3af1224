/*
 * Draws the EntityIronSlime boss with a ModelIronSlime and a LayerIronSlime, and ties two things
 * to the entity's getPhase() value, read each frame. m_7392_ sets the shadow field from the phase
 * before handing the frame to the parent. m_7546_ adds upward offsets that stack more for lower
 * phases; phases of 5 and above get no offset.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityIronSlime;
import com.vallenex.dungeonsmod.entity.layers.LayerIronSlime;
import com.vallenex.dungeonsmod.entity.model.ModelIronSlime;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderIronSlime extends MobRenderer<EntityIronSlime, ModelIronSlime<EntityIronSlime>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/ironslime.png");

    public RenderIronSlime(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelIronSlime<>(rendermanagerIn.m_174023_(RenderRegistries.IRONSLIME)), 0.5F);
        this.m_115326_(new LayerIronSlime(this, rendermanagerIn.m_174027_()));
    }
    public void m_7392_(EntityIronSlime entityIn, float entityYaw, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn) {
        // shadow grows with the phase
        this.f_114477_ = 0.25F * entityIn.getPhase() * 3.0F;
        super.m_7392_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    protected void m_7546_(EntityIronSlime entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        super.m_7546_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // lower phases are lifted further up
        if (entitylivingbaseIn.getPhase() <=5){
            if (entitylivingbaseIn.getPhase() <=4){
                matrixStackIn.m_85837_(0.0D,0.25D,0.0D);
                if (entitylivingbaseIn.getPhase() <=3){
                    matrixStackIn.m_85837_(0.0D,0.25D,0.0D);
                    if (entitylivingbaseIn.getPhase() <=2){
                        matrixStackIn.m_85837_(0.0D,0.25D,0.0D);
                        if (entitylivingbaseIn.getPhase() <=1) {
                            matrixStackIn.m_85837_(0.0D, 0.38F, 0.0D);
                        }
                    }
                }
            }

        }
    }
    public ResourceLocation m_5478_(EntityIronSlime entity) {
        return TEXTURES;
    }
}
