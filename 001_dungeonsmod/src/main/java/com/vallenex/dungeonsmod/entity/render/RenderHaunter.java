/*
 * Draws EntityHaunter with a ModelHaunter baked from RenderRegistries.HAUNTER, a fixed texture and
 * a LayerHaunter given this renderer and the context's m_174027_ result. After the inherited
 * m_7523_ step, it applies a -180 degree call about Vector3f.f_122225_. It then applies an offset
 * of -0.25 on the first and third axes.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityHaunter;
import com.vallenex.dungeonsmod.entity.layers.LayerHaunter;
import com.vallenex.dungeonsmod.entity.model.ModelHaunter;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderHaunter extends MobRenderer<EntityHaunter, ModelHaunter<EntityHaunter>> {


    public final static ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/haunter/haunter.png");


    public RenderHaunter(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelHaunter<>(rendermanagerIn.m_174023_(RenderRegistries.HAUNTER)), 0.5F);
        this.m_115326_(new LayerHaunter(this, rendermanagerIn.m_174027_()));
    }

    public ResourceLocation m_5478_(EntityHaunter entity) {
        return TEXTURES;
    }

    protected void m_7523_(EntityHaunter entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(-180.0F));
        // Placed after the -180 call, so the offset applies to the stack state that call left.
        // Both calls run every frame, with no values taken from the entity.
        matrixStackIn.m_85837_(-0.25D,0.0D,-0.25D);
    }


}
