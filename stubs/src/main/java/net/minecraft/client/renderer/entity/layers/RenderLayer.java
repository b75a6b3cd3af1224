// Stand-in for Minecraft's render layer: a further drawing pass over an entity.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	private final RenderLayerParent<T, M> renderer;

	public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }

	protected ResourceLocation m_117347_(T entity) { return renderer.m_5478_(entity); } // getTextureLocation

	protected static <T extends LivingEntity> void m_117376_(EntityModel<T> model, ResourceLocation texture, PoseStack pose, MultiBufferSource buffers, int light, T entity, float red, float green, float blue) { // renderColoredCutoutModel
		// Always passes no overlay, where Minecraft uses the entity's overlay so hurt mobs still
		// show red.
		model.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(texture)), light, OverlayTexture.f_118083_, red, green, blue, 1F);
	}

	public abstract void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch); // render
}
