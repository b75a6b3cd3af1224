// Stand-in for Minecraft's server side of a player's actions on blocks and items (with Forge's interaction events).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_; // player

	public ServerPlayerGameMode(ServerPlayer player) { this.f_9245_ = player; }

	public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) { // useItemOn
		BlockPos pos = hit.m_82425_();
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit);
		if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
		boolean holding = !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_();
		boolean skipBlock = player.m_6144_() && holding;
		// Skips the spectator check and Forge's onItemUseFirst, which the game tries before using
		// the block.
		if (event.getUseBlock() == Event.Result.ALLOW || (event.getUseBlock() != Event.Result.DENY && !skipBlock)) {
			InteractionResult result = level.m_8055_(pos).m_60664_(level, player, hand, hit);
			if (result.m_19077_()) return result;
		}
		// No item cooldown check here, unlike the game.
		if (event.getUseItem() == Event.Result.ALLOW || (!stack.m_41619_() && event.getUseItem() != Event.Result.DENY)) {
			int count = stack.m_41613_();
			InteractionResult result = stack.m_41661_(new UseOnContext(player, hand, hit));
			if (player.m_150110_().f_35937_) stack.m_41764_(count);
			return result;
		}
		return InteractionResult.PASS;
	}

	public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) { // useItem
		// A cancelled event always gives PASS here; the game returns the event's cancellation
		// result.
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return InteractionResult.PASS;
		InteractionResultHolder<ItemStack> result = stack.m_41682_(level, player, hand);
		if (result.m_19095_() != stack || result.m_19095_().m_41619_()) player.m_21008_(hand, result.m_19095_().m_41619_() ? ItemStack.f_41583_ : result.m_19095_());
		return result.m_19089_();
	}

	public boolean m_9280_(BlockPos pos) { // destroyBlock
		ServerLevel level = f_9245_.m_9236_();
		BlockState state = level.m_8055_(pos);
		BlockEntity blockEntity = level.m_7702_(pos);
		// Posts no BlockEvent.BreakEvent and never damages the tool, both of which the game does.
		if (f_9245_.m_150110_().f_35937_) return state.m_60734_().onDestroyedByPlayer(state, level, pos, f_9245_, false, level.m_6425_(pos));
		ItemStack tool = f_9245_.m_21205_();
		boolean canHarvest = state.m_60734_().canHarvestBlock(state, level, pos, f_9245_);
		boolean removed = state.m_60734_().onDestroyedByPlayer(state, level, pos, f_9245_, canHarvest, level.m_6425_(pos));
		if (removed && canHarvest) state.m_60734_().m_6240_(level, f_9245_, pos, state, blockEntity, tool.m_41777_());
		return removed;
	}
}
