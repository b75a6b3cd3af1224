/*
 * Draws the scientist through HumanoidMobRenderer with ModelScientist, built from the
 * RenderRegistries.SCIENTIST entry. It supplies one fixed texture and adds no layers or transforms
 * of its own, so all posing comes from the parent.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon5.EntityScientist;
import com.vallenex.dungeonsmod.entity.model.ModelScientist;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderScientist extends HumanoidMobRenderer<EntityScientist, ModelScientist<EntityScientist>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/scientist.png");

    public RenderScientist(EntityRendererProvider.Context rendermanagerIn) {
        // The value 0.5 is passed the same way as in every other renderer here, and no layer is
        // added after it.
        super(rendermanagerIn, new ModelScientist<>(rendermanagerIn.m_174023_(RenderRegistries.SCIENTIST)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityScientist entity) {
        return TEXTURES;

    }

}
