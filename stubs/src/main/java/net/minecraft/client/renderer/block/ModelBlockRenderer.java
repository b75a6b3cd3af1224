// Stand-in for Minecraft's block model renderer: records one vertex at the model's origin, in the pose and colour it is drawn with.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class ModelBlockRenderer {
	public ModelBlockRenderer(BlockColors colors) {}

	public void renderModel(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model, float red, float green, float blue, int light, int overlay, Object modelData) {
		consumer.m_85982_(pose.m_85861_(), 0F, 0F, 0F).m_85950_(red, green, blue, 1F).m_5752_();
	}
}
