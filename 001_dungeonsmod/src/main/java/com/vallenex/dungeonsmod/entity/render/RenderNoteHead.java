/*
 * Draws the note head with ModelNoteHead, built from the RenderRegistries.NOTEHEAD entry, and one
 * fixed texture. Its m_7546_ differs from most of its neighbours because it applies its own factor
 * without first calling the parent.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityNoteHead;
import com.vallenex.dungeonsmod.entity.model.ModelNoteHead;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RenderNoteHead extends MobRenderer<EntityNoteHead, ModelNoteHead<EntityNoteHead>> {

    public static final ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/notehead.png");

    public RenderNoteHead(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelNoteHead<>(rendermanagerIn.m_174023_(RenderRegistries.NOTEHEAD)), 0.5F);
    }

    @Override
    protected void m_7546_(EntityNoteHead entitylivingbaseIn, PoseStack matrixStackIn, float partialTickTime) {
        // Since super is not called here, this uniform factor of 4.5 is the only pose change this
        // step makes for the note head.
        matrixStackIn.m_85841_(4.5F, 4.5F, 4.5F);
    }

    @Override
    public ResourceLocation m_5478_(EntityNoteHead entity) {
        return TEXTURES;
    }

}
