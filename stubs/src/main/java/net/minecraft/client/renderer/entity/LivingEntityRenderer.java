// Stand-in for Minecraft's living entity renderer: turns, flips and scales the pose, draws the model with the entity's texture, then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_; // model
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>(); // layers

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); } // addLayer

	@Override
	public M m_7200_() { return f_115290_; }

	@Override
	public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
		pose.m_85836_();
		f_115290_.f_102609_ = entity.m_20159_();
		float ageInTicks = entity.f_19797_ + partialTicks;
		float headPitch = Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_());
		m_7523_(entity, pose, ageInTicks, Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()), partialTicks);
		pose.m_85841_(-1F, -1F, 1F);
		m_7546_(entity, pose, partialTicks);
		pose.m_85837_(0D, -1.501F, 0D);
		// Limb swing, its amount and head yaw are always 0 here, whereas Minecraft derives them
		// from the walk animation and the head's turn.
		f_115290_.m_6973_(entity, 0F, 0F, ageInTicks, 0F, headPitch);
		// Always drawn opaque with no overlay, unlike Minecraft, which tints hurt mobs red and
		// hides invisible ones.
		f_115290_.m_7695_(pose, buffers.m_6299_(f_115290_.m_103119_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
		for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(pose, buffers, light, entity, 0F, 0F, partialTicks, ageInTicks, 0F, headPitch);
		pose.m_85849_();
	}

	/**
	 * Only turns by the yaw here; Minecraft also tips dying mobs over and lays sleeping ones down.
	 */
	protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float yRot, float partialTicks) { pose.m_85845_(Vector3f.f_122225_.m_122240_(180F - yRot)); } // setupRotations

	protected void m_7546_(T entity, PoseStack pose, float partialTicks) {} // scale
}
