// Stand-in for Forge's player interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
	private final Player player;
	private final InteractionHand hand;
	private final BlockPos pos;
	private InteractionResult cancellationResult = InteractionResult.PASS;

	protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
		this.player = player;
		this.hand = hand;
		this.pos = pos;
	}

	public Player getPlayer() { return player; }

	public InteractionHand getHand() { return hand; }

	public ItemStack getItemStack() { return player.m_21120_(hand); }

	public BlockPos getPos() { return pos; }

	public Level getWorld() { return player.m_20193_(); }

	public InteractionResult getCancellationResult() { return cancellationResult; }

	public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent {
		private final BlockHitResult hitVec;
		private Result useBlock = Result.DEFAULT, useItem = Result.DEFAULT;

		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hitVec) {
			super(player, hand, pos);
			this.hitVec = hitVec;
		}

		public BlockHitResult getHitVec() { return hitVec; }

		/**
		 * Cancelling this event leaves these results as they are here, whereas Forge's
		 * RightClickBlock sets both useBlock and useItem to DENY when it is cancelled.
		 */
		public Result getUseBlock() { return useBlock; }

		public void setUseBlock(Result result) { this.useBlock = result; }

		public Result getUseItem() { return useItem; }

		public void setUseItem(Result result) { this.useItem = result; }
	}

	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand, player.m_142538_()); }
	}
}
