// Stand-in for Minecraft's menu slot: one slot of a container, at a place on the screen.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container f_40218_; // container
	public int f_40219_; // index
	public final int f_40220_; // x
	public final int f_40221_; // y

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public int getSlotIndex() { return slot; }

	public boolean m_6659_() { return true; } // isActive

	public boolean m_6657_() { return !m_7993_().m_41619_(); } // hasItem

	public ItemStack m_7993_() { return f_40218_.m_8020_(slot); } // getItem

	public void m_5852_(ItemStack stack) { // set
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_6654_() { f_40218_.m_6596_(); } // setChanged

	public boolean m_5857_(ItemStack stack) { return f_40218_.m_7013_(slot, stack); } // mayPlace

	public int m_5866_(ItemStack stack) { return Math.min(f_40218_.m_6893_(), stack.m_41741_()); } // getMaxStackSize
}
