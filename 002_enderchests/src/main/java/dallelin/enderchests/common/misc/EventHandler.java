/*
 * Connects Forge events to the mod. World saves go to ChestHelper, tag reloads enable and run
 * Configuration's tag-list processing, and right-clicks on a BlockEnderChest with a held item
 * while m_6047_ is true go to that block's onBlockActivated.
 */
package dallelin.enderchests.common.misc;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import dallelin.enderchests.Configuration;
import dallelin.enderchests.common.block.BlockEnderChest;

public class EventHandler
{
	@SubscribeEvent
	public void worldSave(WorldEvent.Save event)
	{
		ChestHelper.INSTANCE.saveChestData(event);
	}

	@SubscribeEvent
	public void tagsUpdatedEvent(TagsUpdatedEvent event)
	{
		Configuration.CAN_PROCESS_TAGS = true;
		Configuration.processTagLists();
	}

	@SubscribeEvent
	public void playerRightClickBlockEvent(PlayerInteractEvent.RightClickBlock event)
	{
		Player player = event.getPlayer();
		ItemStack stack = event.getItemStack();
		// Clicks without a player, with an empty hand or with m_6047_ false keep the default
		// handling untouched.
		if (player == null || !player.m_6047_() || stack.m_41619_()) return;

		BlockState state = event.getWorld().m_8055_(event.getPos());
		Block block = state.m_60734_();
		if (block instanceof BlockEnderChest)
			if (((BlockEnderChest) block).onBlockActivated(state, event.getWorld(), event.getPos(), player, stack) == InteractionResult.SUCCESS)
			{
				event.setCanceled(true);
				event.setCancellationResult(InteractionResult.SUCCESS);
			}
			else event.setUseBlock(Event.Result.DENY);
	}
}
