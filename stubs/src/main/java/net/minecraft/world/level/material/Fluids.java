// Stand-in for Minecraft's fluid registry holder.
package net.minecraft.world.level.material;

import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = register("empty", new Fluid()); // EMPTY

	private static Fluid register(String name, Fluid fluid) {
		ForgeRegistries.FLUIDS.register(fluid.setRegistryName("minecraft:" + name));
		return fluid;
	}
}
