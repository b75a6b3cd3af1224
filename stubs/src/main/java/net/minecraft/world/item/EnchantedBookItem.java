// Stand-in for Minecraft's enchanted book: the enchantments it stores.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
	public EnchantedBookItem(Properties properties) { super(properties); }

	public static ListTag m_41163_(ItemStack stack) { // getEnchantments
		return stack.m_41783_() == null ? new ListTag() : stack.m_41783_().m_128437_("StoredEnchantments", 10);
	}

	/**
	 * Minecraft raises an already stored enchantment's level instead; this stub always appends an
	 * entry.
	 */
	public static void m_41153_(ItemStack stack, EnchantmentInstance instance) { // addEnchantment
		ListTag list = m_41163_(stack);
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("id", String.valueOf(instance.f_44947_.getRegistryName()));
		tag.m_128376_("lvl", (short) instance.f_44948_);
		list.add(tag);
		stack.m_41784_().m_128365_("StoredEnchantments", list);
	}
}
