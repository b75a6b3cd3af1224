/*
 * Draws the sand cloud with ModelSandCloud plus a LayerSandCloud that receives this renderer and
 * the context's m_174027_() value. The texture path lies under a "deserted" folder, not one named
 * for the cloud, and m_5478_ returns that same texture for every instance. The rotation step only
 * delegates to the parent.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntitySandCloud;
import com.vallenex.dungeonsmod.entity.layers.LayerSandCloud;
import com.vallenex.dungeonsmod.entity.model.ModelSandCloud;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderSandCloud extends MobRenderer<EntitySandCloud, ModelSandCloud<EntitySandCloud>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/deserted/deserted.png");

    public RenderSandCloud(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelSandCloud<>(rendermanagerIn.m_174023_(RenderRegistries.SANDCLOUD)), 0.5F);
        // The layer is registered once here and is drawn after the base model whenever the cloud
        // renders.
        this.m_115326_(new LayerSandCloud(this, rendermanagerIn.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(EntitySandCloud entity) {
        return TEXTURES;

    }

    @Override
    protected void m_7523_(EntitySandCloud entityLiving, PoseStack matrixStackIn, float ageInTicks, float yRot, float partialTicks) {
        // Only delegates, so the cloud rotates exactly as the parent decides.
        super.m_7523_(entityLiving, matrixStackIn, ageInTicks, yRot, partialTicks);
    }


}
