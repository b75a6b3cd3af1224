/*
 * Shared base for the overlay layers. A subclass bakes and passes in its model once. On each
 * render call the layer hands that model, the texture m_117347_ gives for the entity, the packed
 * light and colour factors 1.0, 1.0, 1.0 to m_117376_. The limb, age and head angles it receives
 * are not passed on.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

// Draws the mob a second time over itself, from the layer's own model and with the mob's texture.
public abstract class LayerSecondPass<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    /**
     * Set once in the constructor and reused for every entity this renderer draws, so the one
     * instance serves them all.
     */
    private final M model;

    protected LayerSecondPass(RenderLayerParent<T, M> renderer, M model) {
        super(renderer);
        this.model = model;
    }

    @Override
    public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        m_117376_(model, this.m_117347_(entity), matrixStackIn, bufferIn, packedLightIn, entity, 1.0F, 1.0F, 1.0F);
    }
}
