// Stand-in for Mekanism's slurry stack.
package mekanism.api.chemical.slurry;

import mekanism.api.chemical.ChemicalStack;
import net.minecraft.nbt.CompoundTag;

public class SlurryStack extends ChemicalStack<Slurry> {
	/**
	 * Null type; in Mekanism it is the empty slurry.
	 */
	public static final SlurryStack EMPTY = new SlurryStack(null, 0);

	public SlurryStack(Slurry type, long amount) { super(type, amount); }

	@Override
	public SlurryStack copy() { return new SlurryStack(getType(), getAmount()); }

	public static SlurryStack readFromNBT(CompoundTag nbt) { return read(nbt, SlurryStack::new, EMPTY); }
}
