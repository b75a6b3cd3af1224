/*
 * Draws the slimond with the shared SlimeModel instead of a custom model class, built from the
 * RenderRegistries.SLIMOND entry. A LayerSlimond, created with this renderer and the context's
 * m_174027_() value, is drawn on top, and one fixed texture is used.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntitySlimond;
import com.vallenex.dungeonsmod.entity.layers.LayerSlimond;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderSlimond extends MobRenderer<EntitySlimond, SlimeModel<EntitySlimond>> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/slimond.png");

    public RenderSlimond(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new SlimeModel<>(rendermanagerIn.m_174023_(RenderRegistries.SLIMOND)), 0.5F);

        // Layers
        this.m_115326_(new LayerSlimond(this, rendermanagerIn.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(EntitySlimond entity) {
        return TEXTURES;
    }
}
