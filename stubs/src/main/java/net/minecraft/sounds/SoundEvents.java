// Stand-in for Minecraft's sound events (only those the project plays).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11675_ = register("item.armor.equip_leather"); // ARMOR_EQUIP_LEATHER
	public static final SoundEvent f_11738_ = register("entity.ender_dragon.shoot"); // ENDER_DRAGON_SHOOT
	public static final SoundEvent f_11747_ = register("block.ender_chest.close"); // ENDER_CHEST_CLOSE
	public static final SoundEvent f_11749_ = register("block.ender_chest.open"); // ENDER_CHEST_OPEN

	private static SoundEvent register(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound.setRegistryName(new ResourceLocation(name)));
		return sound;
	}
}
