/*
 * Draws the rogue as a humanoid mob: ModelRogue, built from the RenderRegistries.ROGUE entry, is
 * handed to HumanoidMobRenderer. A HumanoidArmorLayer is then added so that worn armor is drawn
 * over the body, and m_5478_ supplies one fixed texture.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityRogue;
import com.vallenex.dungeonsmod.entity.model.ModelRogue;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderRogue extends HumanoidMobRenderer<EntityRogue,ModelRogue<EntityRogue>> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/rogue/rogue.png");
    public RenderRogue(EntityRendererProvider.Context rendermanagerIn) {
        // After this call, the armor layer gets two separate HumanoidModel instances, from
        // ROGUE_INNER_ARMOR and ROGUE_OUTER_ARMOR, so that the inner and outer armor pieces each
        // have their own model.
        super(rendermanagerIn, new ModelRogue<>(rendermanagerIn.m_174023_(RenderRegistries.ROGUE)), 0.5F);


        // Layers

        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(rendermanagerIn.m_174023_(RenderRegistries.ROGUE_INNER_ARMOR)), new HumanoidModel<>(rendermanagerIn.m_174023_(RenderRegistries.ROGUE_OUTER_ARMOR))));
    }

    @Override
    public ResourceLocation m_5478_(EntityRogue entity) {
        return TEXTURES;
    }
}
