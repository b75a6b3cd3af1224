// Stand-in for Minecraft's menu: the slots a player sees while a container is open, kept in step with the client's copy.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> menuType;
	public final int f_38840_; // containerId
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_(); // slots
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final List<ItemStack> remoteSlots = new ArrayList<>();
	private final List<Integer> remoteData = new ArrayList<>();
	private ItemStack carried = ItemStack.f_41583_;
	public AbstractContainerMenu remote; // the client's copy, which broadcastChanges keeps in step as the network would

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() { return menuType; } // getType

	public abstract boolean m_6875_(Player player); // stillValid

	protected Slot m_38897_(Slot slot) { // addSlot
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		remoteSlots.add(null);
		return slot;
	}

	protected DataSlot m_38895_(DataSlot data) { // addDataSlot
		dataSlots.add(data);
		remoteData.add(null);
		return data;
	}

	public void m_7511_(int id, int value) { dataSlots.get(id).m_6422_(value); } // setData

	public void m_38946_() { // broadcastChanges
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack stack = f_38839_.get(i).m_7993_(), last = remoteSlots.get(i);
			if (last != null && last.m_41613_() == stack.m_41613_() && ItemStack.m_150942_(last, stack)) continue;
			remoteSlots.set(i, stack.m_41777_());
			if (remote != null) remote.f_38839_.get(i).m_5852_(stack.m_41777_());
		}
		for (int i = 0; i < dataSlots.size(); i++) {
			int value = dataSlots.get(i).m_6501_();
			if (Objects.equals(remoteData.get(i), value)) continue;
			remoteData.set(i, value);
			if (remote != null) remote.m_7511_(i, value);
		}
	}

	public void m_150399_(int slotId, int button, ClickType type, Player player) { // clicked
		Slot slot = f_38839_.get(slotId);
		ItemStack inSlot = slot.m_7993_();
		if (type == ClickType.QUICK_MOVE) m_7648_(player, slotId);
		else if (type == ClickType.SWAP) {
			slot.m_5852_(player.m_150109_().m_8020_(button));
			player.m_150109_().m_6836_(button, inSlot);
		}
		else if (type == ClickType.PICKUP && !carried.m_41619_() && ItemStack.m_150942_(inSlot, carried)) {
			int moved = Math.min(carried.m_41613_(), slot.m_5866_(inSlot) - inSlot.m_41613_());
			inSlot.m_41769_(moved);
			carried.m_41774_(moved);
			slot.m_6654_();
		}
		else if (type == ClickType.PICKUP) {
			slot.m_5852_(carried);
			carried = inSlot;
		}
	}

	public ItemStack m_7648_(Player player, int slotId) { return ItemStack.f_41583_; } // quickMoveStack

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) { // moveItemStackTo
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack inSlot = slot.m_7993_();
				if (pass == 0 && !inSlot.m_41619_() && ItemStack.m_150942_(inSlot, stack) && inSlot.m_41613_() < slot.m_5866_(inSlot)) {
					int count = Math.min(stack.m_41613_(), slot.m_5866_(inSlot) - inSlot.m_41613_());
					inSlot.m_41769_(count);
					stack.m_41774_(count);
					slot.m_6654_();
					moved = true;
				}
				else if (pass == 1 && inSlot.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
					moved = true;
				}
			}
		return moved;
	}

	public void m_6877_(Player player) {} // removed
}
