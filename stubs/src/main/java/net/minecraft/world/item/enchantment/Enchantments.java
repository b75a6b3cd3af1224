// Stand-in for Minecraft's enchantment registry holder (a few of each kind, as the project draws from all of them).
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44965_ = register("protection", new Enchantment()); // ALL_DAMAGE_PROTECTION
	public static final Enchantment f_44977_ = register("sharpness", new Enchantment()); // SHARPNESS
	public static final Enchantment f_44975_ = register("binding_curse", new Enchantment() { // BINDING_CURSE
		@Override
		public boolean m_6589_() { return true; }
	});

	private static Enchantment register(String name, Enchantment enchantment) {
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName("minecraft:" + name));
		return enchantment;
	}
}
