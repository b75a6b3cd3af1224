// Stand-in for Minecraft's spawn placement rules.
package net.minecraft.world.entity;

public class SpawnPlacements {
	public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA }
}
