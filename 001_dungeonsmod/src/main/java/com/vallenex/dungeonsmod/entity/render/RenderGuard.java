/*
 * Draws EntityGuard as a humanoid mob with a ModelGuard baked from RenderRegistries.GUARD and a
 * fixed texture. The constructor adds a HumanoidArmorLayer fed with two HumanoidModel instances,
 * baked from the guard's inner and outer armor entries. Worn armor is therefore drawn over the
 * body model.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.dungeons.dungeon4.EntityGuard;
import com.vallenex.dungeonsmod.entity.model.ModelGuard;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class RenderGuard extends HumanoidMobRenderer<EntityGuard, ModelGuard> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/guard.png");

	public RenderGuard(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelGuard(rendermanagerIn.m_174023_(RenderRegistries.GUARD)), 0.5F);
        // HumanoidArmorLayer is built as a raw type, so the result is cast to the renderer's layer
        // type. The inner armor model is passed before the outer one.
        this.m_115326_((RenderLayer<EntityGuard, ModelGuard>) new HumanoidArmorLayer(this,
                new HumanoidModel(rendermanagerIn.m_174023_(RenderRegistries.GUARD_INNER_ARMOR)),
                new HumanoidModel(rendermanagerIn.m_174023_(RenderRegistries.GUARD_OUTER_ARMOR))));
    }

    public ResourceLocation m_5478_(EntityGuard entity) {
        return TEXTURES;
    }
}
