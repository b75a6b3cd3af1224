/*
 * Draws EntityCrow with a ModelCrow baked from RenderRegistries.CROW and one fixed texture; it
 * adds no layers and keeps every inherited pose step.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityCrow;
import com.vallenex.dungeonsmod.entity.model.ModelCrow;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderCrow extends MobRenderer<EntityCrow, ModelCrow<EntityCrow>> {


    public final static ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/crow.png");

    public RenderCrow(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelCrow<>(rendermanagerIn.m_174023_(RenderRegistries.CROW)), 0.5F);
    }


    /**
     * Every crow gets the same TEXTURES location; the entity argument is not read.
     */
    public ResourceLocation m_5478_(EntityCrow entity) {
        return TEXTURES;
    }
}
