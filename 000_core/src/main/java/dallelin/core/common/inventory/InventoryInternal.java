package dallelin.core.common.inventory;

import java.util.Arrays;

import javax.annotation.Nullable;

import com.google.common.base.Strings;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * A container of a fixed number of slots; the tile that owns it, if it is an IContainerCallback,
 * decides who may use it and hears when it is opened and closed.
 */
public class InventoryInternal implements Container
{
	@Nullable
	private final BlockEntity owner;
	private final String prefix, name;
	private final int stackLimit;
	protected final ItemStack[] contents;

	/**
	 * The name is a translation key, put after the prefix when there is one.
	 */
	public InventoryInternal(@Nullable BlockEntity owner, String prefix, int size, int stackLimit, String name)
	{
		this.owner = owner;
		this.prefix = prefix;
		this.name = name;
		this.stackLimit = stackLimit;
		this.contents = new ItemStack[size];
		Arrays.fill(this.contents, ItemStack.f_41583_);
	}

	public Component m_7755_()
	{
		return new TranslatableComponent(Strings.isNullOrEmpty(this.prefix) ? this.name : this.prefix + "." + this.name);
	}

	@Override
	public int m_6643_()
	{
		return this.contents.length;
	}

	@Override
	public boolean m_7983_()
	{
		for (ItemStack stack : this.contents)
			if (!stack.m_41619_()) return false;

		return true;
	}

	@Override
	public ItemStack m_8020_(int slot)
	{
		return this.contents[slot];
	}

	@Override
	public ItemStack m_7407_(int slot, int amount)
	{
		ItemStack stack = this.m_8020_(slot);
		if (stack.m_41619_() || amount <= 0) return ItemStack.f_41583_;
		ItemStack removed = stack.m_41620_(amount);
		this.m_6596_();
		return removed;
	}

	@Override
	public ItemStack m_8016_(int slot)
	{
		ItemStack stack = this.m_8020_(slot);
		this.m_6836_(slot, ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack)
	{
		// Stacks above the limit are cut down to it.
		if (stack.m_41613_() > this.m_6893_()) stack.m_41764_(this.m_6893_());
		this.contents[slot] = stack;
	}

	@Override
	public int m_6893_()
	{
		return this.stackLimit;
	}

	@Override
	public void m_6596_()
	{
		if (this.owner != null) this.owner.m_6596_();
	}

	@Override
	public boolean m_6542_(Player player)
	{
		return !(this.owner instanceof IContainerCallback) || ((IContainerCallback) this.owner).canInteractWith(this.owner, this, player, true);
	}

	@Override
	public void m_5856_(Player player)
	{
		if (this.owner instanceof IContainerCallback) ((IContainerCallback) this.owner).onContainerOpen(this.owner, this, player);
	}

	@Override
	public void m_5785_(Player player)
	{
		if (this.owner instanceof IContainerCallback) ((IContainerCallback) this.owner).onContainerClosed(this.owner, this, player);
	}

	@Override
	public void m_6211_()
	{
		Arrays.fill(this.contents, ItemStack.f_41583_);
	}
}
