/*
 * Client-only event listeners for two features: a queue of HUD messages shown one at a time, and
 * an extra selection outline drawn over ender tank blocks. setDelayedMessage replaces the queue.
 * renderGameOverlayEvent counts down the shared static timer on each LAYER overlay event and pops
 * the next line when the timer drops below 1. drawBlockHighlightEvent picks a shape with
 * getShapeToOutline, then passes it to drawSelectionBox, which draws it through drawShape in a
 * grey that pulses over two seconds.
 */
package dallelin.endertanks.client.misc;

import com.google.common.base.Strings;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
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
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import dallelin.core.common.DyeHelper;
import dallelin.core.common.Function;
import dallelin.endertanks.Values;
import dallelin.endertanks.common.block.BlockEnderTank;

@OnlyIn(Dist.CLIENT)
public class EventHandlerClient
{
	private static final Queue<String> queuedMessage = new ArrayDeque<>();
	private static int timer;

	/**
	 * Use "\u00c2\u00a6" to represent line breaks
	 */
	public static void setDelayedMessage(String message)
	{
		// Both "<br>" and the separator string become the same separator before splitting, so
		// either one breaks a line.
		message = message.replace("<br>", "\u00c2\u00a6"); //treat <br> as a line break too
		String[] split = message.split("\u00c2\u00a6");
		// Any lines still pending are dropped. With the timer reset to 0, the next LAYER event
		// decrements it to -1 and shows the first line at once.
		queuedMessage.clear();
		timer = 0;
		queuedMessage.addAll(Arrays.asList(split));
	}

	@SubscribeEvent
	public void renderGameOverlayEvent(RenderGameOverlayEvent event)
	{
		if (!EventHandlerClient.queuedMessage.isEmpty() && event.getType() == RenderGameOverlayEvent.ElementType.LAYER) //do we have any HUD messages?
		{
			// The delay is counted in LAYER overlay events, not in game ticks.
			timer--;
			if (timer < 1)
			{
				timer = 175; //delay before the next message is shown
				Player player = Minecraft.m_91087_().f_91074_;
				String message = EventHandlerClient.queuedMessage.poll();
				// Empty pieces, such as the one between two separators in a row, still use up a
				// 175-event slot but show nothing.
				if (player != null && !Strings.isNullOrEmpty(message))
					player.m_5661_(new TextComponent(message), true);
			}
		}
	}

	@SubscribeEvent
	public void drawBlockHighlightEvent(DrawSelectionEvent.HighlightBlock event)
	{
		if (event.getTarget() == null) return;

		Player player = Minecraft.m_91087_().f_91074_;
		// The outline is skipped unless the player passes the state check and holds something in
		// at least one hand.
		if (player == null || !player.m_6047_() || (player.m_21205_().m_41619_() && player.m_21206_().m_41619_())) return;

		Level world = player.m_20193_();
		BlockPos pos = event.getTarget().m_82425_();
		BlockState state = world.m_8055_(pos);
		// Only ender tank blocks are handled, and the position must also pass the world check.
		if (!(state.m_60734_() instanceof BlockEnderTank) || !world.m_6857_().m_61937_(pos)) return;

		VoxelShape shape = getShapeToOutline(player, state, world, pos);
		// An empty shape means no held item matched, so nothing extra is drawn.
		if (shape.m_83281_()) return;

		drawSelectionBox(
			event.getPoseStack(),
			event.getMultiBufferSource().m_6299_(RenderType.m_110504_()),
			event.getCamera(),
			pos,
			shape
		);
	}

	private VoxelShape getShapeToOutline(Player player, BlockState state, Level world, BlockPos pos)
	{
		// Hands are checked in enum order. The first hand whose item matches a branch decides the
		// shape, even when that shape is empty.
		for (InteractionHand hand : InteractionHand.values())
		{
			Item item = player.m_21120_(hand).m_41720_();

			if (Values.listPersonal.contains(item) || Values.listTeam.contains(item)
				|| Values.listSmallCap_Single.contains(item) || Values.listSmallCap_Multi.contains(item)
				|| Values.listLargeCap_Single.contains(item) || Values.listLargeCap_Multi.contains(item)
				|| Values.listPump_Multi.contains(item) || Values.listPump_Single.contains(item))
			{
				return state.m_60808_(world, pos);
			}
			else if (DyeHelper.isDye(item) && !BlockEnderTank.SHAPES.isEmpty())
			{
				final VoxelShape[] shapes = BlockEnderTank.SHAPES.get(state.m_61143_(BlockEnderTank.FACING));
				final int subHit = Function.getSubShapeHit(player, pos, shapes);
				// Only sub-shape indices 1 to 3 are outlined; any other result gives an empty
				// shape without trying the other hand.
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

		// The milliseconds modulo 2000, divided by 1000, give 0 to just under 2, and values above
		// 1 are folded back. This makes a triangle wave rising from 0 to 1 and back every two
		// seconds. For example, 1500 ms gives 1.5, which folds to 0.5.
		float mul = System.currentTimeMillis() % 2000 / 1000.0F;
		if (mul > 1.0F) mul = 2.0F - mul;

		// Subtracting the camera position gives camera-relative coordinates. All three channels
		// equal mul, so the colour moves between black and white at alpha 0.4.
		drawShape(
			matrixStack,
			buffer,
			shape,
			pos.m_123341_() - camX,
			pos.m_123342_() - camY,
			pos.m_123343_() - camZ,
			0.0F + (1.0F * mul),
			0.0F + (1.0F * mul),
			0.0F + (1.0F * mul),
			0.4F
		);
	}

	private static void drawShape(PoseStack matrixStack, VertexConsumer buffer, VoxelShape shape, double x, double y, double z, float red, float green, float blue, float alpha)
	{
		PoseStack.Pose pose = matrixStack.m_85850_();
		shape.m_83224_((minX, minY, minZ, maxX, maxY, maxZ) -> {
			// The edge's own direction, normalised, is used as the normal for both of its
			// vertices. For example, the edge (0,0,0)–(0,1,0) gives the normal (0,1,0).
			float nX = (float) (maxX - minX);
			float nY = (float) (maxY - minY);
			float nZ = (float) (maxZ - minZ);
			float length = Mth.m_14116_(nX * nX + nY * nY + nZ * nZ);
			nX /= length;
			nY /= length;
			nZ /= length;
			// Each edge emits two vertices, its start and end, offset by the camera-relative block
			// position.
			buffer.m_85982_(pose.m_85861_(), (float) (minX + x), (float) (minY + y), (float) (minZ + z)).m_85950_(red, green, blue, alpha).m_85977_(pose.m_85864_(), nX, nY, nZ).m_5752_();
			buffer.m_85982_(pose.m_85861_(), (float) (maxX + x), (float) (maxY + y), (float) (maxZ + z)).m_85950_(red, green, blue, alpha).m_85977_(pose.m_85864_(), nX, nY, nZ).m_5752_();
		});
	}
}
