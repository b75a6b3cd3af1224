/*
 * Moves exactly 1000 mB between a FluidTank and the block at a position, all or nothing.
 * drainCauldron takes fluid from the block into the tank and resets the block, and fillCauldron
 * empties the tank into a block of type Blocks.f_50256_.
 */
package dallelin.endertanks.common.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class CauldronHelper
{
	public static void drainCauldron(BlockState state, Level world, BlockPos pos, FluidTank tank)
	{
		// Blocks.f_152477_ yields Fluids.f_76195_. Blocks.f_152476_ counts only when its property
		// f_153514_ equals 3, and then yields Fluids.f_76193_. Any other state gives null and
		// nothing happens.
		Fluid fluid = state.m_60713_(Blocks.f_152477_) ? Fluids.f_76195_ : state.m_60713_(Blocks.f_152476_) && state.m_61143_(LayeredCauldronBlock.f_153514_) == 3 ? Fluids.f_76193_ : null;

		// The simulated fill must accept the full 1000. A partial fill would lose the remainder,
		// because the block is reset regardless.
		if (fluid != null && tank.fill(new FluidStack(fluid, 1000), FluidAction.SIMULATE) == 1000)
		{
			tank.fill(new FluidStack(fluid, 1000), FluidAction.EXECUTE);
			world.m_46597_(pos, Blocks.f_50256_.m_49966_());
		}
	}

	public static void fillCauldron(BlockState state, Level world, BlockPos pos, FluidTank tank)
	{
		// The drain is simulated first, so the tank is untouched when the block, the amount or the
		// fluid does not match. A tank holding less than 1000 mB stays as it is.
		FluidStack stack = tank.drain(1000, FluidAction.SIMULATE);
		Fluid fluid = stack.getFluid();

		if (state.m_60713_(Blocks.f_50256_) && stack.getAmount() == 1000 && (fluid == Fluids.f_76193_ || fluid == Fluids.f_76195_))
		{
			tank.drain(1000, FluidAction.EXECUTE);
			// The drained fluid chooses the new state: Fluids.f_76193_ gives Blocks.f_152476_ with
			// f_153514_ set to 3, and anything else that passed the check gives Blocks.f_152477_.
			world.m_46597_(pos, fluid == Fluids.f_76193_ ? Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3) : Blocks.f_152477_.m_49966_());
		}
	}
}
