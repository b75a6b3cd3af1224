/*
 * Draws one Items.f_42501_ stack on an EntityAnthermite, and only on frames when haveSugar returns
 * true. The stack goes through the game's item renderer with the GROUND transform, the mob's
 * packed light, the no-overlay constant and the seed from entity.m_142049_(). No translation or
 * scaling is added here, so the item sits wherever the pose stack already stands. A fresh
 * ItemStack is built on every such frame.
 */
package com.vallenex.dungeonsmod.entity.layers;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LayerSugarItem<T extends EntityAnthermite, M extends EntityModel<T>> extends RenderLayer<T, M> {

    public LayerSugarItem(RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.haveSugar()) {
            Minecraft.m_91087_().m_91291_().m_174269_(new ItemStack(Items.f_42501_), ItemTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.f_118083_, matrixStackIn, bufferIn, entity.m_142049_());
        }
    }
}
