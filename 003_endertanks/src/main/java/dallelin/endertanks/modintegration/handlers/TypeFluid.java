/*
 * Provides fluid storage for an ender tank. init registers a provider with HandlerRegistry under
 * the Forge fluid capability, and each created handler owns one FluidTank sized from the tank's
 * capacity. That tank backs a full-access view and two restricted wrappers, picked per access
 * mode. Content and capacity changes are reported back to the owning tank. A pump step pulls fluid
 * in from one position and pushes it out to another.
 */
package dallelin.endertanks.modintegration.handlers;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import dallelin.core.client.Localization;
import dallelin.core.common.CapabilityHelper;
import dallelin.core.common.Function;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.IEnderTankInfo;
import dallelin.endertanks.api.ITankHandler;
import dallelin.endertanks.api.StorageAccessMode;
import dallelin.endertanks.common.misc.CauldronHelper;

public class TypeFluid
{
	public static void init()
	{
		HandlerRegistry.register(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, new FluidTankHandler.Provider());
	}

	public static class FluidTankHandler implements ITankHandler<IFluidHandler>
	{
		private final FluidTank fluidTank;
		/**
		 * Both wrappers share fluidTank, so their fills and drains change the same contents.
		 */
		private final IFluidHandler fluidTankInsertOnly;
		private final IFluidHandler fluidTankExtractOnly;

		public FluidTankHandler(IEnderTankInfo tank)
		{
			// Capacity is kept in millibuckets: a tank capacity of 16 gives 16000 mB.
			this.fluidTank = new FluidTank(tank.getCapacity() * 1000)
			{
				@Override
				public void setFluid(FluidStack fluid)
				{
					// The write and the notification are skipped when the new stack equals the
					// current one, so reloading identical NBT reports no change.
					if (!Function.areFluidStacksEqual(getFluid(), fluid))
					{
						super.setFluid(fluid);
						this.onContentsChanged();
					}
				}

				@Override
				public FluidTank setCapacity(final int capacity)
				{
					if (this.getCapacity() != capacity)
					{
						super.setCapacity(capacity);
						this.onContentsChanged();
					}

					return this;
				}

				// Forwarded to the owning tank; FluidTank also calls this after an executed fill
				// or drain that changes the contents.
				protected void onContentsChanged()
				{
					tank.notifyContentsChange();
				}
			};
			this.fluidTankInsertOnly = new WrapperFluidHandler(this.fluidTank, true, false);
			this.fluidTankExtractOnly = new WrapperFluidHandler(this.fluidTank, false, true);
		}

		@Override
		public IFluidHandler getTank(StorageAccessMode access)
		{
			return switch (access)
			{
				case INSERT_ONLY -> this.fluidTankInsertOnly;
				case EXTRACT_ONLY -> this.fluidTankExtractOnly;
				default -> this.fluidTank;
			};
		}

		@Override
		public void setCapacity(final int capacity)
		{
			this.fluidTank.setCapacity(capacity * 1000);
		}

		@Override
		public void load(CompoundTag nbt)
		{
			this.fluidTank.setFluid(FluidStack.loadFluidStackFromNBT(nbt));
		}

		@Override
		public CompoundTag save()
		{
			// An empty tank gives null rather than an empty tag, so callers must handle null.
			return this.fluidTank.getFluidAmount() > 0 ? this.fluidTank.writeToNBT(new CompoundTag()) : null;
		}

		@Override
		public String getContentsInfo()
		{
			FluidStack stack = this.fluidTank.getFluid();
			// The amount is shown in thousands with a fraction, but the capacity uses integer
			// division: 2500 of 16500 mB prints 2.5K/16K. An empty tank gives an empty string.
			return !stack.isEmpty() ? String.format(" %s %s [%sK/%sK mB]", Localization.get("info.endertanks.tank.type.fluid"), Localization.get(stack.getFluid().getAttributes().getTranslationKey(stack)), (stack.getAmount() / 1000.0F), (this.fluidTank.getCapacity() / 1000)) : "";
		}

		@Override
		public void preformPumpAction(Level world, BlockPos pos, Direction facing, BlockPos pullFromPos, BlockPos pushToPos, int pumpCapacity, Random random)
		{
			IFluidHandler fromHandler = CapabilityHelper.FLUIDS.getHandler(world.m_7702_(pullFromPos), facing);
			IFluidHandler toHandler = CapabilityHelper.FLUIDS.getHandler(world.m_7702_(pushToPos), facing.m_122424_());

			if (fromHandler != null)
			{
				int used;
				// Simulating the source drain and then the tank fill finds the amount both sides
				// agree on, and only that amount is drained for real. If the source offers 1000 mB
				// but the tank has room for 300, used is 300.
				FluidStack fluidStack = fromHandler.drain(pumpCapacity, IFluidHandler.FluidAction.SIMULATE);

				if ((used = this.fluidTank.fill(fluidStack, IFluidHandler.FluidAction.SIMULATE)) > 0)
					this.fluidTank.fill(fromHandler.drain(used, IFluidHandler.FluidAction.EXECUTE), IFluidHandler.FluidAction.EXECUTE);
			}
			else
			{
				// With no fluid handler at the pull position, a cauldron block there is drained
				// into the tank instead.
				BlockState fromState = world.m_8055_(pullFromPos);
				if (fromState.m_60734_() instanceof AbstractCauldronBlock)
					CauldronHelper.drainCauldron(fromState, world, pullFromPos, this.fluidTank);
			}

			// This runs after the pull, so fluid taken in during this call can be pushed out in
			// the same call.
			if (toHandler != null)
			{
				int used;
				FluidStack fluidStack = this.fluidTank.drain(pumpCapacity, IFluidHandler.FluidAction.SIMULATE);

				if ((used = toHandler.fill(fluidStack, IFluidHandler.FluidAction.SIMULATE)) > 0)
					toHandler.fill(this.fluidTank.drain(used, IFluidHandler.FluidAction.EXECUTE), IFluidHandler.FluidAction.EXECUTE);
			}
			else
			{
				// With no fluid handler at the push position, a cauldron block there is filled
				// from the tank instead.
				BlockState toState = world.m_8055_(pushToPos);
				if (toState.m_60734_() instanceof AbstractCauldronBlock)
					CauldronHelper.fillCauldron(toState, world, pushToPos, this.fluidTank);
			}
		}

		public static class Provider implements HandlerRegistry.ITankHandlerProvider<IFluidHandler>
		{
			@Override
			public ITankHandler<IFluidHandler> create(IEnderTankInfo tank)
			{
				return new FluidTankHandler(tank);
			}
		}
	}
}
