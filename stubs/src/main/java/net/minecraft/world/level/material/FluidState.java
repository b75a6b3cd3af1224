// Stand-in for Minecraft's fluid state.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) { this.fluid = fluid; }

	public Fluid m_76152_() { return fluid; } // getType

	public boolean m_76178_() { return fluid == Fluids.f_76191_; } // isEmpty

	/**
	 * Only one state per fluid here, so no level is carried into the block.
	 */
	public BlockState m_76188_() { return (fluid == Fluids.f_76193_ ? Blocks.f_49990_ : fluid == Fluids.f_76195_ ? Blocks.f_49991_ : Blocks.f_50016_).m_49966_(); } // createLegacyBlock
}
