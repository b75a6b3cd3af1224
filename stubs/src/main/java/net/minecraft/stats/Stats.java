// Stand-in for Minecraft's statistics (only those the project awards).
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
	public static final ResourceLocation f_12963_ = new ResourceLocation("open_enderchest"); // OPEN_ENDERCHEST
}
