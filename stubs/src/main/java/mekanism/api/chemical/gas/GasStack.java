// Stand-in for Mekanism's gas stack.
package mekanism.api.chemical.gas;

import mekanism.api.chemical.ChemicalStack;
import net.minecraft.nbt.CompoundTag;

public class GasStack extends ChemicalStack<Gas> {
	/**
	 * Null type; in Mekanism it is the empty gas.
	 */
	public static final GasStack EMPTY = new GasStack(null, 0);

	public GasStack(Gas type, long amount) { super(type, amount); }

	@Override
	public GasStack copy() { return new GasStack(getType(), getAmount()); }

	public static GasStack readFromNBT(CompoundTag nbt) { return read(nbt, GasStack::new, EMPTY); }
}
