// Stand-in for Minecraft's enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public boolean m_6589_() { return false; } // isCurse
}
