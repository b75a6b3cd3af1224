// Stand-in for Forge's fluid stack: a fluid and an amount in mB.
package net.minecraftforge.fluids;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);
	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() { return isEmpty() ? Fluids.f_76191_ : fluid; }

	public int getAmount() { return isEmpty() ? 0 : amount; }

	public void setAmount(int amount) { this.amount = amount; }

	public boolean isEmpty() { return amount <= 0 || fluid == Fluids.f_76191_; }

	/**
	 * Compares only the fluid, whereas Forge also requires equal NBT tags, which this stub's
	 * stacks do not carry.
	 */
	public boolean isFluidEqual(FluidStack other) { return getFluid() == other.getFluid(); }

	public static FluidStack loadFluidStackFromNBT(CompoundTag nbt) {
		Fluid fluid = nbt == null ? null : ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.m_128461_("FluidName")));
		return fluid == null ? EMPTY : new FluidStack(fluid, nbt.m_128451_("Amount"));
	}

	public CompoundTag writeToNBT(CompoundTag nbt) {
		nbt.m_128359_("FluidName", getFluid().getRegistryName().toString());
		nbt.m_128405_("Amount", getAmount());
		return nbt;
	}
}
