// Stand-in for Mekanism's infuse_type stack.
package mekanism.api.chemical.infuse;

import mekanism.api.chemical.ChemicalStack;
import net.minecraft.nbt.CompoundTag;

public class InfusionStack extends ChemicalStack<InfuseType> {
	/**
	 * Null type; in Mekanism it is the empty infuse type.
	 */
	public static final InfusionStack EMPTY = new InfusionStack(null, 0);

	public InfusionStack(InfuseType type, long amount) { super(type, amount); }

	@Override
	public InfusionStack copy() { return new InfusionStack(getType(), getAmount()); }

	public static InfusionStack readFromNBT(CompoundTag nbt) { return read(nbt, InfusionStack::new, EMPTY); }
}
