// Stand-in for Minecraft's local difficulty handed to a spawning mob.
package net.minecraft.world;

public class DifficultyInstance {}
