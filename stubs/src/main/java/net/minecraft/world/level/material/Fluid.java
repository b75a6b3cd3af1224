// Stand-in for Minecraft's fluid.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
	private final FluidState defaultState = new FluidState(this);

	public FluidState m_76145_() { return defaultState; } // defaultFluidState

	/**
	 * Makes new attributes each call; Forge caches one.
	 */
	public FluidAttributes getAttributes() { return new FluidAttributes("block." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_()); }
}
