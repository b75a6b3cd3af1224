// Stand-in for Forge's mod config holder.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Accessors here are type(), spec() and modId(); Forge's ModConfig is a class with getType,
 * getSpec and getModId instead.
 */
public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public enum Type { COMMON, CLIENT, SERVER }
}
