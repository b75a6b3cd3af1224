/*
 * Draws EntityAnthermite mobs with a ModelAnthermite baked from the RenderRegistries.ANTHERMITE
 * entry, one fixed texture and a LayerSugarItem layer. Each frame, m_7523_ first runs the
 * inherited step. Then, while the entity reports haveSugar(), it writes new angles into the entity
 * itself from its tick count. The m_7546_ override only forwards to the parent.
 */
package com.vallenex.dungeonsmod.entity.render;

import com.vallenex.dungeonsmod.entity.EntityAnthermite;
import com.vallenex.dungeonsmod.entity.layers.LayerSugarItem;
import com.vallenex.dungeonsmod.entity.model.ModelAnthermite;
import com.vallenex.dungeonsmod.handlers.RenderRegistries;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RenderAnthermite extends MobRenderer<EntityAnthermite, ModelAnthermite<EntityAnthermite>> {

    public final static ResourceLocation TEXTURES = new ResourceLocation("dungeonsmod:textures/entity/anthermite/anthermite.png");


    public RenderAnthermite(EntityRendererProvider.Context rendermanagerIn) {
        super(rendermanagerIn, new ModelAnthermite<>(rendermanagerIn.m_174023_(RenderRegistries.ANTHERMITE)), 0.5F);
        // The layer is built around this renderer, so it is attached once per renderer instance,
        // not once per entity.
        this.m_115326_(new LayerSugarItem<>(this));
    }

    public ResourceLocation m_5478_(EntityAnthermite entity) {
        return TEXTURES;
    }
    protected void m_7546_(EntityAnthermite entity, PoseStack matrixStack, float partialTicks) {
        super.m_7546_(entity, matrixStack, partialTicks);

    }

    protected void m_7523_(EntityAnthermite entityLiving, PoseStack matrix, float ageInTicks, float yRot, float partialTicks) {
        super.m_7523_(entityLiving, matrix, ageInTicks, yRot, partialTicks);
        if (entityLiving.haveSugar()){
            float sinFrom = Mth.m_14031_(ageInTicks+partialTicks)*20;
            // These setters change the EntityAnthermite object, not the pose stack: the first gets
            // 0 and the second gets ten more than sinFrom, so an m_14031_ result of 0 gives 10.
            entityLiving.m_146922_(0);
            entityLiving.m_146926_(sinFrom+10);
        }
    }
}
