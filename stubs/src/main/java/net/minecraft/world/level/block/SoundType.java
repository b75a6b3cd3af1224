// Stand-in for Minecraft's block sound set.
package net.minecraft.world.level.block;

/**
 * Carries no sounds, volume or pitch here.
 */
public class SoundType {
	public static final SoundType f_56742_ = new SoundType(); // STONE
	public static final SoundType f_56743_ = new SoundType(); // METAL
}
