// Stand-in for Minecraft's item renderer: records each stack drawn, with its transform type and the pose it is drawn at.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	public record Drawn(ItemStack stack, ItemTransforms.TransformType type, Matrix4f pose) {}

	public final List<Drawn> drawn = new ArrayList<>();

	/**
	 * Records the stack, type and a copy of the pose instead of drawing; light, overlay, buffers
	 * and seed are ignored.
	 */
	public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack pose, MultiBufferSource buffers, int seed) { drawn.add(new Drawn(stack, type, new Matrix4f(pose.m_85850_().m_85861_()))); } // renderStatic
}
