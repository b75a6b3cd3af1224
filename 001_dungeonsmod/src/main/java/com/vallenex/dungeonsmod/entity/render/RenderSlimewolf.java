/*
 * Draws the slime wolf with ModelSlimewolf plus a LayerSlimewolf that receives this renderer and
 * the context's m_174027_() value. m_5478_ returns the same texture for every instance, and no
 * pose changes are added beyond the parent's.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntitySlimewolf;
import com.vallenex.dungeonsmod.entity.layers.LayerSlimewolf;
import com.vallenex.dungeonsmod.entity.model.ModelSlimewolf;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderSlimewolf extends MobRenderer<EntitySlimewolf, ModelSlimewolf<EntitySlimewolf>> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/slimewolf.png");

    public RenderSlimewolf(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelSlimewolf<>(rendermanagerIn.m_174023_(RenderRegistries.SLIMEWOLF)), 0.5F);

        // Layers
        this.m_115326_(new LayerSlimewolf(this, rendermanagerIn.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(EntitySlimewolf entity) {
        return TEXTURES;
    }
}
