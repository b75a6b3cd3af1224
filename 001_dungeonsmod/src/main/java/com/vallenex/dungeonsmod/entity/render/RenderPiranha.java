/*
 * Draws the piranha with ModelPiranha and a fixed texture. Its only custom behaviour is in
 * m_7523_, which keeps the parent's rotations and then, whenever m_20069_() is false, shifts the
 * model and turns it a quarter turn. When m_20069_() is true, the piranha keeps the parent's pose
 * as it is.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityPiranha;
import com.vallenex.dungeonsmod.entity.model.ModelPiranha;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderPiranha extends MobRenderer<EntityPiranha, ModelPiranha<EntityPiranha>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/piranha.png");

    public RenderPiranha(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelPiranha<>(rendermanagerIn.m_174023_(RenderRegistries.PIRANHA)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityPiranha entity) {
        return TEXTURES;
    }

    @Override
    protected void m_7523_(EntityPiranha entityIn, PoseStack matrix, float ageInTicks, float yRot, float partialTicks) {
        // The parent's rotations go first, so the extra shift and turn below are stacked on top of
        // them, not in place of them.
        super.m_7523_(entityIn, matrix, ageInTicks, yRot, partialTicks);
        // Out of water the piranha lies on its side
        if (!entityIn.m_20069_()) {
            // The offset precedes the 90 degree turn, so it uses unturned axes.
            matrix.m_85837_(0.25D, -0.2F, 0.0D);
            // The quarter turn is about Vector3f.f_122227_. It is re-evaluated every frame, so the
            // pose flips back as soon as m_20069_() returns true.
            matrix.m_85845_(Vector3f.f_122227_.m_122240_(90.0F));
        }
    }

}
