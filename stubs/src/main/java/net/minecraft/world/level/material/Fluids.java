// Stand-in for Minecraft's fluid registry holder.
package net.minecraft.world.level.material;

import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	/**
	 * No flowing variants here, unlike Minecraft's five fluids.
	 */
	public static final Fluid f_76191_ = register("empty", new Fluid()); // EMPTY
	public static final Fluid f_76193_ = register("water", new Fluid()); // WATER
	public static final Fluid f_76195_ = register("lava", new Fluid()); // LAVA

	private static Fluid register(String name, Fluid fluid) {
		ForgeRegistries.FLUIDS.register(fluid.setRegistryName("minecraft:" + name));
		return fluid;
	}
}
