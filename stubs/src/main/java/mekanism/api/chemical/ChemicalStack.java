// Stand-in for Mekanism's chemical stack: a chemical and an amount.
package mekanism.api.chemical;

import java.util.function.BiFunction;

import net.minecraft.nbt.CompoundTag;

public abstract class ChemicalStack<CHEMICAL extends Chemical<CHEMICAL>> {
	private final CHEMICAL type;
	private long amount;

	protected ChemicalStack(CHEMICAL type, long amount) {
		this.type = type;
		this.amount = amount;
	}

	public CHEMICAL getType() { return type; }

	public long getAmount() { return isEmpty() ? 0 : amount; }

	public void setAmount(long amount) { this.amount = amount; }

	public boolean isEmpty() { return type == null || amount <= 0; }

	public boolean isTypeEqual(ChemicalStack<CHEMICAL> other) { return type == other.type; }

	public abstract ChemicalStack<CHEMICAL> copy();

	/**
	 * Stores the translation key under "chemical", while Mekanism stores the registry name under
	 * its own key, so tags written by one are not read by the other.
	 */
	public CompoundTag write(CompoundTag nbt) {
		nbt.m_128359_("chemical", type.getTranslationKey());
		nbt.m_128356_("amount", amount);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	protected static <C extends Chemical<C>, S extends ChemicalStack<C>> S read(CompoundTag nbt, BiFunction<C, Long, S> factory, S empty) {
		C type = (C) Chemical.BY_KEY.get(nbt.m_128461_("chemical"));
		return type == null ? empty : factory.apply(type, nbt.m_128454_("amount"));
	}
}
