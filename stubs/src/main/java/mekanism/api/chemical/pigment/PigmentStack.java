// Stand-in for Mekanism's pigment stack.
package mekanism.api.chemical.pigment;

import mekanism.api.chemical.ChemicalStack;
import net.minecraft.nbt.CompoundTag;

public class PigmentStack extends ChemicalStack<Pigment> {
	/**
	 * Null type; in Mekanism it is the empty pigment.
	 */
	public static final PigmentStack EMPTY = new PigmentStack(null, 0);

	public PigmentStack(Pigment type, long amount) { super(type, amount); }

	@Override
	public PigmentStack copy() { return new PigmentStack(getType(), getAmount()); }

	public static PigmentStack readFromNBT(CompoundTag nbt) { return read(nbt, PigmentStack::new, EMPTY); }
}
