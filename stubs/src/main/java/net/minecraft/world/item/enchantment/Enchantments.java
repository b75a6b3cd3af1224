// Stand-in for Minecraft's enchantment registry holder: the game's enchantments by name, curses flagged.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44965_ = register("protection"); // ALL_DAMAGE_PROTECTION
	public static final Enchantment f_44977_ = register("sharpness"); // SHARPNESS
	public static final Enchantment f_44975_ = register("binding_curse"); // BINDING_CURSE

	static {
		for (String name : ("fire_protection feather_falling blast_protection projectile_protection respiration aqua_affinity thorns depth_strider frost_walker soul_speed smite"
				+ " bane_of_arthropods knockback fire_aspect looting sweeping efficiency silk_touch unbreaking fortune power punch flame infinity luck_of_the_sea lure loyalty"
				+ " impaling riptide channeling multishot quick_charge piercing mending vanishing_curse").split(" "))
			register(name);
	}

	private static Enchantment register(String name) {
		// Only the curse flag varies here; real enchantments also have rarity, slots and level
		// limits.
		Enchantment enchantment = !name.endsWith("_curse") ? new Enchantment() : new Enchantment() {
			@Override
			public boolean m_6589_() { return true; }
		};
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName("minecraft:" + name));
		return enchantment;
	}
}
