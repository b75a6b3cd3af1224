/*
 * A menu over a shared ender-chest inventory, opened either from a placed chest block entity or
 * from a bag item. Both constructors go through common_setup, which adds 54 hideable chest slots,
 * then 27 main player slots, then 9 hotbar slots, all at 0,0, and registers a data slot holding
 * the chest's current size. Before each broadcast of changes the size is refreshed. On the client,
 * a synced size that differs from the local inventory's size updates the chest capacity through
 * ChestHelper and runs a callback. Only tile-opened menus tell the tile about opening and closing.
 */
package dallelin.enderchests.common.inventory;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.inventory.InventoryInternal;
import dallelin.enderchests.Values;
import dallelin.enderchests.common.item.ItemEnderBag;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class ContainerEnderChest extends AbstractContainerMenu
{
	private TileEntityEnderChest chestTile;
	private InventoryInternal chest;
	private String owner;
	/**
	 * Holds the chest's slot count so it travels to the client with the menu's other synced data.
	 */
	private final DataSlot size = DataSlot.m_39401_();
	/**
	 * A no-op default lets m_7511_ run the callback without a null check until a screen sets one.
	 */
	private Runnable callbackInventoryChange = () -> {};

	public ContainerEnderChest(int windowId, Inventory playerInventory, TileEntityEnderChest tile)
	{
		super(Values.Container.ENDER_CHEST, windowId);
		// chestTile is assigned only after setup, and only in this constructor, so bag menus keep
		// it null, which m_6877_ relies on.
		this.common_setup(playerInventory, tile.getChest(), tile.getOwnerName());
		this.chestTile = tile;
		this.chestTile.onContainerOpen(chestTile, chest, playerInventory.f_35978_);
	}

	public ContainerEnderChest(int windowId, Inventory playerInventory, InventoryInternal chest, String owner)
	{
		super(Values.Container.ENDER_BAG, windowId);
		this.common_setup(playerInventory, chest, owner);
	}

	private void common_setup(Inventory playerInventory, InventoryInternal chest, String owner)
	{
		this.chest = chest;
		this.owner = ChestInfoHelper.formatChestOwner(owner, true);
		// Always 54 chest slots (menu indices 0 to 53), whatever the real capacity; quick-move
		// only targets the first getChestSize of them.
		for (int slotId = 0; slotId < 54; ++slotId) this.m_38897_(new Slots.Hideable(chest, slotId, 0, 0));
		// Player Inventory, index 9->36
		for (int slotId = 0; slotId < 27; ++slotId) this.m_38897_(new Slot(playerInventory, slotId + 9, 0, 0));
		// Player Inventory, index 0->8
		for (int slotId = 0; slotId < 9; ++slotId) this.m_38897_(new Slot(playerInventory, slotId, 0, 0));

		// Registers the size slot with the menu and seeds it with the current capacity.
		this.m_38895_(this.size).m_6422_(this.chest.m_6643_());
	}

	@Override
	public void m_38946_()
	{
		// Refreshing before super lets a capacity change go out in the same broadcast as the slot
		// contents.
		this.size.m_6422_(this.chest.m_6643_());
		super.m_38946_();
	}

	public boolean isParentTile(TileEntityEnderChest tile)
	{
		return this.chestTile == tile;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7511_(int id, int data)
	{
		super.m_7511_(id, data);
		// super has already stored the new value in size, so a mismatch with the local inventory
		// means the capacity changed; the chest name is then split on dots, using parts 0 and 1 of
		// a two-part key such as "all.a3f", or parts 2 and 3 of a four-part key.
		if (this.size.m_6501_() != this.chest.m_6643_()) //configuration change
		{
			Component name = this.chest.m_7755_();
			String key = name instanceof TranslatableComponent ? ((TranslatableComponent) name).m_131328_() : name.m_6111_();
			String[] parts = key.split("\\.");
			if (parts.length == 2)
			{
				ChestHelper.setCapacity(Minecraft.m_91087_().f_91073_, parts[0], parts[1], (byte) data);
				this.callbackInventoryChange.run();
			}
			else if (parts.length == 4)
			{
				ChestHelper.setCapacity(Minecraft.m_91087_().f_91073_, parts[2], parts[3], (byte) data);
				this.callbackInventoryChange.run();
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void setInventoryChangeCallback(Runnable runnable)
	{
		this.callbackInventoryChange = runnable;
	}

	@Override
	public boolean m_6875_(Player playerIn)
	{
		// Always valid, so the menu never closes on its own because of distance or block removal.
		return true;
	}

	@Override
	public void m_150399_(int slotId, int dragType, ClickType clickTypeIn, Player player)
	{
		// Returning before super drops the whole click, so the open bag stays where it is.
		if (clickTypeIn == ClickType.SWAP && dragType >= 0 && dragType < 9) //if placing a bag into the slot occupied by the currently open bag
		{
			ItemStack heldStack = player.m_150109_().m_8020_(dragType);
			if (!heldStack.m_41619_() && heldStack.m_41720_() instanceof ItemEnderBag && ItemEnderBag.isOpen(heldStack)) return;
		}

		super.m_150399_(slotId, dragType, clickTypeIn, player);
	}

	@Override
	public void m_6877_(Player player)
	{
		super.m_6877_(player);
		// Bag menus have no tile, so only chest menus report the close.
		if (this.chestTile != null) this.chestTile.onContainerClosed(chestTile, chest, player);
	}

	@Override
	@Nonnull
	public ItemStack m_7648_(Player player, int slotID)
	{
		Slot slot = this.f_38839_.get(slotID);
		if (slot != null && slot.m_6657_())
		{
			ItemStack stack = slot.m_7993_();
			if (stack.m_41619_()) return ItemStack.f_41583_;

			ItemStack result = stack.m_41777_();
			// Chest slots move into player slots 54 and up, filled from the end; player slots move
			// only into chest slots 0 to size-1, so with a capacity of 27 nothing lands in slots
			// 27 to 53.
			if (slotID < 54) //move from chest inventory to player inventory
			{
				if (!this.m_38903_(stack, 54, this.f_38839_.size(), true)) return ItemStack.f_41583_;
			}
			else if (!this.m_38903_(stack, 0, this.chest.m_6643_(), false)) return ItemStack.f_41583_;

			if (stack.m_41613_() == 0) slot.m_5852_(ItemStack.f_41583_);
			else slot.m_6654_();
			// An unchanged count means nothing moved, which is signalled with an empty stack
			// instead of the copy.
			if (stack.m_41613_() == result.m_41613_()) return ItemStack.f_41583_;
			return result;
		}
		return ItemStack.f_41583_;
	}

	public int getChestSize()
	{
		return this.chest.m_6643_();
	}

	public String getOwner()
	{
		return this.owner;
	}
}
