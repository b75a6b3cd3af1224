/*
 * Draws the EntityDeserted boss with a ModelDeserted baked from RenderRegistries.DESERTED and a
 * single texture. The constructor adds a LayerDeserted built from this renderer and the context's
 * m_174027_ result. No pose step is overridden, so placement is left to the parent.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.boss.EntityDeserted;
import com.vallenex.dungeonsmod.entity.layers.LayerDeserted;
import com.vallenex.dungeonsmod.entity.model.ModelDeserted;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderDeserted extends MobRenderer<EntityDeserted, ModelDeserted<EntityDeserted>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/deserted/deserted.png");


    public RenderDeserted(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelDeserted<>(rendermanagerIn.m_174023_(RenderRegistries.DESERTED)), 0.5F);
        this.m_115326_(new LayerDeserted(this, rendermanagerIn.m_174027_()));
    }

    /**
     * The same TEXTURES location is returned for every entity, whatever its state.
     */
    public ResourceLocation m_5478_(EntityDeserted entity) {
        return TEXTURES;
    }
}
