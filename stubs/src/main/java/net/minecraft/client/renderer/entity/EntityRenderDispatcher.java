// Stand-in for Minecraft's entity render dispatcher: a renderer for each registered entity type, drawing the entity and its shadow.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private static final RenderType SHADOW = new RenderType("entity_shadow", new ResourceLocation("textures/misc/shadow.png"));
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityModelSet models;

	public EntityRenderDispatcher(EntityModelSet models) { this.models = models; }

	public void reload() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
		EntityRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.m_6095_()); } // getRenderer

	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) { // render
		EntityRenderer<? super E> renderer = m_114382_(entity);
		pose.m_85836_();
		pose.m_85837_(x, y, z);
		renderer.m_7392_(entity, yaw, partialTicks, pose, buffers, light);
		float r = renderer.f_114477_;
		// The shadow here is one flat square of the renderer's radius at the entity's feet;
		// Minecraft instead lays it over the blocks beneath and fades it with distance.
		if (r > 0F) {
			VertexConsumer shadow = buffers.m_6299_(SHADOW);
			Matrix4f matrix = pose.m_85850_().m_85861_();
			for (int k = 0; k < 4; k++) shadow.m_85982_(matrix, k < 2 ? -r : r, 0F, k % 3 == 0 ? -r : r).m_5752_();
		}
		pose.m_85849_();
	}
}
