package dallelin.core.common.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Lets the tile that owns an inventory take part in its use.
 */
public interface IContainerCallback
{
	boolean canInteractWith(BlockEntity owner, Container inventory, Player player, boolean original);

	void onContainerOpen(BlockEntity owner, Container inventory, Player player);

	void onContainerClosed(BlockEntity owner, Container inventory, Player player);
}
