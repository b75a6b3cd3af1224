/*
 * Draws EntityDeadhound with a ModelDeadhound baked from RenderRegistries.DEADHOUND, a fixed
 * texture and a LayerDeadhound given this renderer and the context's m_174027_ result. Its m_7523_
 * override runs the parent step, then applies a -180 degree call and a 2.5F factor on each axis.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityDeadhound;
import com.vallenex.dungeonsmod.entity.layers.LayerDeadhound;
import com.vallenex.dungeonsmod.entity.model.ModelDeadhound;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderDeadhound extends MobRenderer<EntityDeadhound, ModelDeadhound<EntityDeadhound>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/deadhound.png");


    public RenderDeadhound(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelDeadhound<>(rendermanagerIn.m_174023_(RenderRegistries.DEADHOUND)), 0.5F);
        this.m_115326_(new LayerDeadhound(this, rendermanagerIn.m_174027_()));
    }

    public ResourceLocation m_5478_(EntityDeadhound entity) {
        return TEXTURES;
    }

    protected void m_7523_(EntityDeadhound entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
        // Both calls come after the super call and in this order. Unlike RenderCrawler, the size
        // factor here sits in m_7523_ rather than in m_7546_.
        matrixStackIn.m_85845_(Vector3f.f_122225_.m_122240_(-180.0F));
        matrixStackIn.m_85841_(2.5F, 2.5F, 2.5F);
    }
}
