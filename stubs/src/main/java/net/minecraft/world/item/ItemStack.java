// Stand-in for Minecraft's item stack: an item, a count and an optional tag (with Forge's capabilities).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null); // EMPTY
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;
	private ICapabilityProvider capabilities;

	public ItemStack(@Nullable ItemLike item) { this(item, 1); }

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/**
	 * Forge's saved capability data is not read here, nor written by the save method below.
	 */
	public static ItemStack m_41712_(CompoundTag tag) { // of
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
		if (item == null) return f_41583_;
		ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
		if (tag.m_128425_("tag", 10)) stack.tag = tag.m_128469_("tag").m_6426_();
		return stack;
	}

	public CompoundTag m_41739_(CompoundTag tag) { // save
		tag.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
		tag.m_128344_("Count", (byte) count);
		if (this.tag != null) tag.m_128365_("tag", this.tag.m_6426_());
		return tag;
	}

	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; } // isEmpty

	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; } // getItem

	public int m_41613_() { return m_41619_() ? 0 : count; } // getCount

	public void m_41764_(int count) { this.count = count; } // setCount

	public void m_41769_(int amount) { m_41764_(count + amount); } // grow

	public void m_41774_(int amount) { m_41769_(-amount); } // shrink

	public int m_41741_() { return m_41720_().m_41459_(); } // getMaxStackSize

	/**
	 * Unlike Forge's copy, capability state is not carried over to the new stack.
	 */
	public ItemStack m_41777_() { // copy
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.m_6426_();
		return copy;
	}

	public ItemStack m_41620_(int amount) { // split
		int taken = Math.min(amount, count);
		ItemStack split = m_41777_();
		split.m_41764_(taken);
		m_41774_(taken);
		return split;
	}

	public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); } // hasTag

	@Nullable
	public CompoundTag m_41783_() { return tag; } // getTag

	public CompoundTag m_41784_() { // getOrCreateTag
		if (tag == null) tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; } // setTag

	/**
	 * Compares only item and tag; Forge also requires compatible capabilities.
	 */
	public static boolean m_150942_(ItemStack a, ItemStack b) { // isSameItemSameTags
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
	}

	public String m_41778_() { return m_41720_().m_5671_(this); } // getDescriptionId

	/**
	 * Always asks the item; Minecraft first uses a custom name from the display tag.
	 */
	public Component m_41786_() { return m_41720_().m_7626_(this); } // getHoverName

	public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); } // useOn

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return m_41720_().m_7203_(level, player, hand); } // use

	public void m_41666_(Level level, Entity entity, int slot, boolean selected) { // inventoryTick
		if (!m_41619_()) m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		if (m_41619_()) return LazyOptional.empty();
		// Built lazily with no saved data, while Forge builds them when the stack is made.
		if (capabilities == null) capabilities = m_41720_().initCapabilities(this, null);
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, side);
	}

	@Override
	public String toString() { return m_41613_() + " " + m_41720_() + (tag == null ? "" : tag.toString()); }
}
