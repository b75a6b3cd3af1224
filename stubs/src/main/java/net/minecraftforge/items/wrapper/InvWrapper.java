// Stand-in for Forge's item handler over a vanilla container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
	private final Container inv;

	public InvWrapper(Container inv) { this.inv = inv; }

	@Override
	public int getSlots() { return inv.m_6643_(); }

	@Override
	public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

	@Override
	public int getSlotLimit(int slot) { return inv.m_6893_(); }

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = inv.m_8020_(slot);
		if (stack.m_41619_() || !inv.m_7013_(slot, stack) || !existing.m_41619_() && !ItemStack.m_150942_(existing, stack)) return stack;
		int moved = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), getSlotLimit(slot)) - existing.m_41613_());
		if (moved <= 0) return stack;
		if (!simulate) {
			ItemStack placed = stack.m_41777_();
			placed.m_41764_(existing.m_41613_() + moved);
			inv.m_6836_(slot, placed);
			inv.m_6596_();
		}
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(moved);
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}
}
