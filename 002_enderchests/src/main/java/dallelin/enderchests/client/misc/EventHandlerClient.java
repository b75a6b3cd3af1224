/*
 * Client handler for the block highlight event. When the local player targets an ender chest block
 * under the conditions below, it draws a pulsing outline whose shape depends on the items in the
 * player's hands. getShapeToOutline picks the shape, drawSelectionBox computes the pulse colour
 * and the camera-relative offset, and drawShape emits one vertex pair per edge of the shape.
 */
package dallelin.enderchests.client.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import dallelin.core.common.DyeHelper;
import dallelin.core.common.Function;
import dallelin.enderchests.Values;
import dallelin.enderchests.common.block.BlockEnderChest;

@OnlyIn(Dist.CLIENT)
public class EventHandlerClient
{

	@SubscribeEvent
	public void drawBlockHighlightEvent(DrawSelectionEvent.HighlightBlock event)
	{
		if (event.getTarget() == null) return;

		Player player = Minecraft.m_91087_().f_91074_;

		// Nothing is drawn unless the player exists, m_6047_() is true, and m_41619_() is false
		// for at least one hand's stack.
		if (player != null && player.m_6047_() && (!player.m_21205_().m_41619_() || !player.m_21206_().m_41619_()))
		{
			Level world = player.m_20193_();
			BlockPos pos = event.getTarget().m_82425_();
			BlockState state = world.m_8055_(pos);

			if ((state.m_60734_() instanceof BlockEnderChest) && world.m_6857_().m_61937_(pos))
			{
				VoxelShape shape = getShapeToOutline(player, state, world, pos);
				if (!shape.m_83281_()) drawSelectionBox(event.getPoseStack(), event.getMultiBufferSource().m_6299_(RenderType.m_110504_()), event.getCamera(), pos, shape);
			}
		}
	}

	private VoxelShape getShapeToOutline(Player player, BlockState state, Level world, BlockPos pos)
	{
		// Hands are checked in InteractionHand.values() order, and the first one holding a listed
		// item or a dye decides the result. For example, a dye in the first hand returns a dye
		// sub-shape even if the other hand holds a listed item.
		for (InteractionHand hand : InteractionHand.values())
		{
			Item item = player.m_21120_(hand).m_41720_();

			if (Values.listPersonal.contains(item) || Values.listTeam.contains(item)
					|| Values.listSmallCap_Single.contains(item) || Values.listSmallCap_Multi.contains(item)
					|| Values.listLargeCap_Single.contains(item) || Values.listLargeCap_Multi.contains(item))
				return state.m_60808_(world, pos);

			if (DyeHelper.isDye(item) && !BlockEnderChest.SHAPES.isEmpty())
			{
				VoxelShape[] shapes = BlockEnderChest.SHAPES.get(state.m_61143_(BlockEnderChest.FACING));
				int subHit = Function.getSubShapeHit(player, pos, shapes);
				// Only sub-shape indices 1 to 3 are outlined. A hit of 0, or 4 and above, returns
				// the same fallback as holding nothing relevant, and the caller skips drawing when
				// m_83281_() is true for it.
				return subHit > 0 && subHit < 4 ? shapes[subHit] : Shapes.m_83040_();
			}
		}

		return Shapes.m_83040_();
	}

	public void drawSelectionBox(PoseStack matrixStack, VertexConsumer buffer, Camera camera, BlockPos pos, VoxelShape shape)
	{
		double camX = camera.m_90583_().f_82479_;
		double camY = camera.m_90583_().f_82480_;
		double camZ = camera.m_90583_().f_82481_;

		// Produces a triangle wave over two seconds. At 500 ms mul is 0.5, at 1000 ms it is 1.0,
		// and at 1500 ms it is 1.5, which is reflected to 0.5.
		float mul = (System.currentTimeMillis() % 2000L) / 1000F;
		if (mul > 1.0F) mul = 2.0F - mul;

		// Subtracting the camera position makes the vertices camera-relative. The colour is a grey
		// whose level is mul, at alpha 0.4.
		drawShape(matrixStack, buffer, shape, pos.m_123341_() - camX, pos.m_123342_() - camY, pos.m_123343_() - camZ, 1.0F * mul, 1.0F * mul, 1.0F * mul, 0.4F);
	}

	private static void drawShape(PoseStack matrixStack, VertexConsumer buffer, VoxelShape shape, double x, double y, double z, float red, float green, float blue, float alpha)
	{
		PoseStack.Pose pose = matrixStack.m_85850_();

		shape.m_83224_((minX, minY, minZ, maxX, maxY, maxZ) ->
		{
			// Each edge's normal is the unit vector from its min corner to its max corner, and
			// both of the edge's vertices carry that same normal.
			float nX = (float) (maxX - minX);
			float nY = (float) (maxY - minY);
			float nZ = (float) (maxZ - minZ);
			float sqrt = Mth.m_14116_(nX * nX + nY * nY + nZ * nZ);
			nX = nX / sqrt;
			nY = nY / sqrt;
			nZ = nZ / sqrt;
			buffer.m_85982_(pose.m_85861_(), (float) (minX + x), (float) (minY + y), (float) (minZ + z)).m_85950_(red, green, blue, alpha).m_85977_(pose.m_85864_(), nX, nY, nZ).m_5752_();
			buffer.m_85982_(pose.m_85861_(), (float) (maxX + x), (float) (maxY + y), (float) (maxZ + z)).m_85950_(red, green, blue, alpha).m_85977_(pose.m_85864_(), nX, nY, nZ).m_5752_();
		});
	}
}
