/*
 * Two MenuProvider implementations that build ContainerEnderChest menus, one for a placed chest
 * and one for a held bag. Each keeps a display name made of the lowercased owner and code joined
 * by a dot. The chest provider hands its tile to the menu; the bag provider looks the chest
 * inventory up from the stack's data each time a menu is made.
 */
package dallelin.enderchests.common.inventory;

import com.google.common.base.Strings;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class ContainerProviders
{
	public static class EnderChest implements MenuProvider
	{
		private final Component displayName;
		private final TileEntityEnderChest tile;

		public EnderChest(TileEntityEnderChest tile)
		{
			this.tile = tile;
			// Owner and code are lowercased exactly as the tile returns them; unlike the bag
			// provider there is no fallback for an empty owner.
			this.displayName = new TextComponent(tile.getOwner().toLowerCase() + "." + tile.getCode().toLowerCase());
		}

		@Override
		public Component m_5446_()
		{
			return this.displayName;
		}

		@Nullable
		@Override
		public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player playerEntity)
		{
			// Each call builds a fresh menu bound to the same tile.
			return new ContainerEnderChest(windowId,playerInventory, this.tile);
		}
	}

	public static class EnderBag implements MenuProvider
	{
		private final Component displayName;
		private final ItemStack stack;

		public EnderBag(ItemStack stack, String owner, String code)
		{
			this.stack = stack;
			// Lowercased owner.code, as for a chest. A null or empty owner is "all": for example,
			// an empty owner with code "A3F" gives "all.a3f".
			this.displayName = new TextComponent((!Strings.isNullOrEmpty(owner) ? owner.toLowerCase() : "all") + "." + code.toLowerCase());
		}

		@Override
		public Component m_5446_()
		{
			return this.displayName;
		}

		@Nullable
		@Override
		public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player playerEntity)
		{
			// The chest is found in the player's level from the owner ID and code stored on the
			// stack, not from the constructor arguments, and the owner name is read again from the
			// stack.
			return new ContainerEnderChest(windowId, playerInventory, ChestHelper.getChest(playerEntity.m_20193_(), StackHelper.getOwnerID(this.stack), StackHelper.getCode(this.stack)), StackHelper.getOwnerName(this.stack));
		}
	}
}
