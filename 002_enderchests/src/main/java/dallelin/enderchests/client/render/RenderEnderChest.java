/*
 * Draws an ender chest block entity by rendering its block model, with a property switched,
 * shifted along the facing axis by an amount taken from the tile's lid angle and tinted with the
 * block color. Nothing is drawn unless the tile has a level and its state carries the STATIC
 * property.
 */
package dallelin.enderchests.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.EmptyModelData;

import dallelin.enderchests.common.block.BlockEnderChest;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

@OnlyIn(Dist.CLIENT)
public class RenderEnderChest implements BlockEntityRenderer<TileEntityEnderChest>
{
	/**
	 * Both fields are set once, when the class first loads, so every render call shares one
	 * ModelBlockRenderer built over the client's block colors.
	 */
	private static final BlockColors BLOCK_COLORS = Minecraft.m_91087_().m_91298_();
	private static final ModelBlockRenderer RENDERER = new ModelBlockRenderer(BLOCK_COLORS);

	@Override
	public void m_6922_(TileEntityEnderChest tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay)
	{
		BlockRenderDispatcher blockRenderer = Minecraft.m_91087_().m_91289_();
		BlockState state = tile.m_58900_();

		// Without a level, or on a state lacking STATIC, the method returns without drawing.
		if (tile.m_58904_() != null && state.m_61138_(BlockEnderChest.STATIC))
		{
			// The model is looked up for this changed state, so the drawn model is the
			// STATIC=false variant.
			state = state.m_61124_(BlockEnderChest.STATIC, false);
			float offset = tile.getLidAngle(partialTicks);
			offset *= 0.7F; // scale the lid offset to 70%

			BakedModel model = blockRenderer.m_110907_().m_110893_(state);
			Direction facing = BlockEnderChest.getFacing(state);
			// A lid angle of 1.0 gives an offset of 0.7, which becomes -0.7 when the facing points
			// along the positive direction of its axis.
			if (facing.m_122421_() == Direction.AxisDirection.POSITIVE) offset = -offset;

			matrixStack.m_85836_();
			// Only the axis component matching the facing is offset. The translation sits between
			// m_85836_ and m_85849_, so it is confined to this draw.
			switch (facing.m_122434_())
			{
				case X:
					matrixStack.m_85837_(offset, 0, 0);
					break;
				case Y:
					matrixStack.m_85837_(0, offset, 0);
					break;
				case Z:
					matrixStack.m_85837_(0, 0, offset);
					break;
			}
			int color = BLOCK_COLORS.m_92577_(state, null, null, 0);
			// The packed color is split into bytes scaled to 0..1. For 0xFF8000, r is 1.0, g is
			// 128/255 (about 0.502) and b is 0.
			float r = (color >> 16 & 255) / 255.0F;
			float g = (color >> 8 & 255) / 255.0F;
			float b = (color & 255) / 255.0F;
			RENDERER.renderModel(matrixStack.m_85850_(), buffer.m_6299_(Sheets.m_110790_()), state, model, r, g, b, combinedLight, combinedOverlay, EmptyModelData.INSTANCE);

			matrixStack.m_85849_();
		}
	}
}
