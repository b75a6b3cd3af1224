// Stand-in for Minecraft's status effect registry holder (only the effects the project uses).
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19610_ = register("blindness", new MobEffect()); // BLINDNESS

	private static MobEffect register(String name, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(effect.setRegistryName("minecraft:" + name));
		return effect;
	}
}
