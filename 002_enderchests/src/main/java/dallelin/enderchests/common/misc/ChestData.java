/*
 * Holds one owner/code chest as a 54-slot inventory whose reported size comes from a capacity
 * bounded by the configured chestSizeMin and chestSizeMax. Any change to contents or capacity sets
 * ChestHelper.needsSaving and asks LocationManager to update every chest block tracked under the
 * same owner and code. saveToNBT and loadFromNBT produce and read the per-chest compound that
 * ChestHelper nests under the code key in each owner's file.
 */
package dallelin.enderchests.common.misc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import dallelin.core.common.inventory.InventoryInternal;
import dallelin.enderchests.Configuration;

class ChestData extends InventoryInternal
{
	private final String owner;
	private final String code;
	/**
	 * The default of 9 never passes through setCapacity. m_6643_ applies the configured bounds
	 * again, so the reported size stays within config either way.
	 */
	private byte capacity = 9;

	ChestData(String owner, String code)
	{
		// The backing array always has 54 slots, whatever the capacity. Lowering the capacity
		// leaves items in higher slots, and saveToNBT still writes them.
		super(null, "", 54, 64, owner.toLowerCase() + "." + code.toLowerCase());
		this.owner = owner;
		this.code = code;
	}

	void setCapacity(byte capacity)
	{
		this.capacity = (byte) Mth.m_14045_(capacity, Configuration.UPGRADE_SETTINGS.chestSizeMin.get(), Configuration.UPGRADE_SETTINGS.chestSizeMax.get());
		ChestHelper.needsSaving = true;
		LocationManager.doBlockUpdate(owner, code);
	}

	CompoundTag saveToNBT(CompoundTag nbtTag)
	{
		ListTag nbtList = new ListTag();

		for (int index = 0; index < this.contents.length; ++index)
			if (!this.contents[index].m_41619_())
			{
				CompoundTag nbtCompound = new CompoundTag();
				nbtCompound.m_128344_("Slot", (byte) index);
				this.contents[index].m_41739_(nbtCompound);
				nbtList.add(nbtCompound);
			}

		nbtTag.m_128365_("Items", nbtList);
		nbtTag.m_128344_("Capacity", this.capacity);
		return nbtTag;
	}

	ChestData loadFromNBT(CompoundTag nbtTag)
	{
		this.m_6211_();
		// Going through setCapacity means every loaded chest also sets ChestHelper.needsSaving and
		// schedules a block update, so loading alone marks the data as changed.
		this.setCapacity(nbtTag.m_128445_("Capacity"));
		ListTag nbtList = nbtTag.m_128437_("Items", 10);

		for (int index = 0; index < nbtList.size(); ++index)
		{
			CompoundTag nbtCompound = nbtList.m_128728_(index);
			// Masking with 0xFF turns the signed stored byte back into 0–255; for example, slot
			// 200 is saved as -56 and returns as 200. The bounds check then skips any slot of 54
			// or more.
			int slot = nbtCompound.m_128445_("Slot") & 0xFF;
			if (slot >= 0 && slot < this.contents.length) this.contents[slot] = ItemStack.m_41712_(nbtCompound);
		}

		return this;
	}

	boolean saveCheck()
	{
		// A chest is written only if it holds an item or its capacity is above the minimum. An
		// empty chest at minimum size is left out of the file and is recreated fresh on its next
		// lookup.
		if (this.capacity > Configuration.UPGRADE_SETTINGS.chestSizeMin.get()) return true;

		for (ItemStack content : this.contents)
			if (!content.m_41619_()) return true;

		return false;
	}

	@Override
	public int m_6643_()
	{
		return Mth.m_14045_(this.capacity, Configuration.UPGRADE_SETTINGS.chestSizeMin.get(), Configuration.UPGRADE_SETTINGS.chestSizeMax.get());
	}

	@Override
	public void m_6596_()
	{
		ChestHelper.needsSaving = true;
		LocationManager.doBlockUpdate(owner, code);
	}

	@Override
	public boolean m_6542_(Player player)
	{
		// Any player may use the chest; no access rule is checked here.
		return true;
	}

	@Override
	public void m_5856_(Player player)
	{
	}

	@Override
	public void m_5785_(Player player)
	{
	}
}
