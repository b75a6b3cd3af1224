// Stand-in for Minecraft's data shared by the mobs of one spawn.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
