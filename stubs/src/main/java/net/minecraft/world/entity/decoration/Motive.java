// Stand-in for Minecraft's painting motive.
package net.minecraft.world.entity.decoration;

public class Motive {
	public static final Motive f_31888_ = new Motive(); // KEBAB
}
