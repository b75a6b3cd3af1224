/*
 * Holds one Mekanism chemical stack for an ender tank and exposes it both as the mod's
 * ITankHandler and as a single-tank IChemicalHandler. The constructor builds a proxy of the
 * concrete handler interface H that forwards to this object, then uses the supplied Wrapper to
 * derive insert-only and extract-only views of it. getTank picks one of the three views by access
 * mode. Every change to the contents goes through setChemicalInTank, which also notifies the tank
 * info. Pumping uses a simulate-then-execute pattern against neighbouring blocks.
 */
package dallelin.endertanks.modintegration.handlers.mekanism;

import java.lang.reflect.Proxy;
import java.util.Random;
import java.util.function.Function;

import mekanism.api.Action;
import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.Capability;

import dallelin.core.client.Localization;
import dallelin.endertanks.api.IEnderTankInfo;
import dallelin.endertanks.api.ITankHandler;
import dallelin.endertanks.api.StorageAccessMode;

class ChemicalTankHandler<C extends Chemical<C>, S extends ChemicalStack<C>, H extends IChemicalHandler<C, S>> implements ITankHandler<H>, IChemicalHandler<C, S>
{
	private final IEnderTankInfo tank;
	private final Capability<H> capability;
	private final String type;
	private final Function<CompoundTag, S> reader;
	private final H full;
	private final H insertOnly;
	private final H extractOnly;
	/**
	 * Held in mB: the tank reports buckets, and both the constructor and setCapacity multiply by
	 * 1000 into a long, so 16 buckets become 16000.
	 */
	private long capacity;
	private S stored;

	@SuppressWarnings("unchecked")
	ChemicalTankHandler(IEnderTankInfo tank, Capability<H> capability, Class<H> handlerType, String type, S empty, Function<CompoundTag, S> reader, Wrapper<H> wrapper)
	{
		this.tank = tank;
		this.capability = capability;
		this.type = type;
		this.reader = reader;
		this.stored = empty;
		this.capacity = tank.getCapacity() * 1000L;
		// The proxy implements only H and hands every call, Object methods included, to this same
		// object by reflection. The wrappers receive the proxy, so all three views share one
		// stored stack.
		this.full = (H) Proxy.newProxyInstance(handlerType.getClassLoader(), new Class<?>[] {handlerType}, (proxy, method, args) -> method.invoke(this, args));
		this.insertOnly = wrapper.wrap(this.full, true, false);
		this.extractOnly = wrapper.wrap(this.full, false, true);
	}

	interface Wrapper<H>
	{
		H wrap(H parent, boolean canInsert, boolean canExtract);
	}

	@SuppressWarnings("unchecked")
	private S copy(S stack, long amount)
	{
		S copy = (S) stack.copy();
		copy.setAmount(amount);
		return copy;
	}

	@Override
	public H getTank(StorageAccessMode access) { return access == StorageAccessMode.INSERT_ONLY ? this.insertOnly : access == StorageAccessMode.EXTRACT_ONLY ? this.extractOnly : this.full; }

	@Override
	public void setCapacity(int capacity) { this.capacity = capacity * 1000L; }

	@Override
	public void load(CompoundTag nbt) { this.stored = this.reader.apply(nbt); }

	@Override
	public CompoundTag save() { return this.stored.isEmpty() ? null : this.stored.write(new CompoundTag()); }

	/**
	 * Amounts are shown in thousands. For example, 1500 stored against 16000 prints [1.5K/16K mB],
	 * and integer division drops any fraction of the capacity.
	 */
	@Override
	public String getContentsInfo() { return this.stored.isEmpty() ? "" : String.format(" %s %s [%sK/%sK mB]", Localization.get("info.endertanks.tank.type." + this.type), Localization.get(this.stored.getType().getTranslationKey()), this.stored.getAmount() / 1000.0F, this.capacity / 1000); }

	@Override
	public void preformPumpAction(Level world, BlockPos pos, Direction facing, BlockPos pullFromPos, BlockPos pushToPos, int pumpCapacity, Random random)
	{
		BlockEntity from = world.m_7702_(pullFromPos), to = world.m_7702_(pushToPos);
		// Pulls from the block at pullFromPos into this store, then pushes from this store to the
		// block at pushToPos, each at most pumpCapacity. A missing block entity or capability just
		// skips that side.
		if (from != null) from.getCapability(this.capability, facing).ifPresent(handler -> move(handler, this, pumpCapacity));
		if (to != null) to.getCapability(this.capability, facing.m_122424_()).ifPresent(handler -> move(this, handler, pumpCapacity));
	}

	/**
	 * Extracts for real only what the receiver accepted in simulation. Example: the source holds
	 * 300, amount is 100, and the receiver has room for 40. The offer is 100 and the simulated
	 * remainder is 60, so used is 40 and 40 moves.
	 */
	private static <C extends Chemical<C>, S extends ChemicalStack<C>> void move(IChemicalHandler<C, S> from, IChemicalHandler<C, S> to, long amount)
	{
		S offered = from.extractChemical(amount, Action.SIMULATE);
		long used = offered.getAmount() - to.insertChemical(offered, Action.SIMULATE).getAmount();
		if (used > 0) to.insertChemical(from.extractChemical(used, Action.EXECUTE), Action.EXECUTE);
	}

	@Override
	public int getTanks() { return 1; }

	@Override
	public S getChemicalInTank(int tank) { return this.stored; }

	@Override
	public void setChemicalInTank(int tank, S stack)
	{
		this.stored = stack;
		this.tank.notifyContentsChange();
	}

	@Override
	public long getTankCapacity(int tank) { return this.capacity; }

	/**
	 * Any chemical counts as valid; the type match is enforced in insertChemical.
	 */
	@Override
	public boolean isValid(int tank, S stack) { return true; }

	@Override
	public S insertChemical(int tank, S stack, Action action)
	{
		// An empty stack, or one whose type differs from a non-empty store, is refused whole by
		// returning it unchanged.
		if (stack.isEmpty() || (!this.stored.isEmpty() && !this.stored.isTypeEqual(stack))) return stack;

		// Example: capacity 16000, stored 15900 and a stack of 300 give inserted 100, and 200
		// comes back as the remainder.
		long inserted = Math.min(this.capacity - this.stored.getAmount(), stack.getAmount());
		// The new stored stack is copied from the incoming stack, so an empty store takes on that
		// stack's type.
		if (action.execute() && inserted > 0) this.setChemicalInTank(tank, this.copy(stack, this.stored.getAmount() + inserted));

		return this.copy(stack, stack.getAmount() - inserted);
	}

	@Override
	public S insertChemical(S stack, Action action) { return this.insertChemical(0, stack, action); }

	@Override
	public S extractChemical(int tank, long amount, Action action)
	{
		// Type is not checked here. The amount is capped at what is stored, so asking for 50 from
		// 30 gives 30, and an empty store gives an empty stack.
		S taken = this.copy(this.stored, Math.min(amount, this.stored.getAmount()));
		if (action.execute() && !taken.isEmpty()) this.setChemicalInTank(tank, this.copy(this.stored, this.stored.getAmount() - taken.getAmount()));

		return taken;
	}

	@Override
	public S extractChemical(long amount, Action action) { return this.extractChemical(0, amount, action); }

	/**
	 * A stack of another type becomes a request for 0, which yields an empty result.
	 */
	@Override
	public S extractChemical(S stack, Action action) { return this.extractChemical(0, stack.isTypeEqual(this.stored) ? stack.getAmount() : 0, action); }
}
