package dallelin.endertanks.common.misc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

import dallelin.endertanks.Configuration;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.IEnderTankInfo;
import dallelin.endertanks.api.ITankHandler;
import dallelin.endertanks.api.StorageAccessMode;

/**
 * The contents shared by every tank of one owner and code: one handler for each registered
 * handler type, all of the same capacity in buckets.
 */
public class EnderContainer implements IEnderTankInfo
{
	private final Map<String, ITankHandler<?>> handlers = new LinkedHashMap<>();
	private int capacity = Configuration.UPGRADE_SETTINGS.tankSize.get();

	@Override
	public int getCapacity()
	{
		return this.capacity;
	}

	void setCapacity(int capacity)
	{
		this.capacity = capacity;
		this.handlers.values().forEach(handler -> handler.setCapacity(capacity));
	}

	@Override
	public void notifyContentsChange()
	{
		TankHelper.needsSaving = true;
	}

	@Override
	public List<String> getContentsInfo()
	{
		List<String> info = new ArrayList<>();

		for (ITankHandler<?> handler : this.handlers.values())
		{
			String line = handler.getContentsInfo();
			if (line != null && !line.isEmpty()) info.add(line);
		}

		return info;
	}

	/**
	 * The full-access tank of the type registered under the class's name, or null when no such
	 * type is registered.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getTankFor(Class<T> type)
	{
		ITankHandler<?> handler = this.getOrCreateHandler(HandlerRegistry.getKey(type));
		return handler != null ? (T) handler.getTank(StorageAccessMode.FULL) : null;
	}

	/**
	 * Null, and nothing stored, when no handler type is registered under the key.
	 */
	public ITankHandler<?> getOrCreateHandler(String key)
	{
		return this.handlers.computeIfAbsent(key, name -> HandlerRegistry.createHandlerFor(name, this));
	}

	public CompoundTag save()
	{
		CompoundTag nbt = new CompoundTag();
		nbt.m_128405_("capacity", this.capacity);

		// Handlers that save null (empty ones) are left out.
		this.handlers.forEach((key, handler) -> {
			CompoundTag handlerNBT = handler.save();
			if (handlerNBT != null) nbt.m_128365_(key, handlerNBT);
		});

		return nbt;
	}

	public EnderContainer load(CompoundTag nbt)
	{
		this.capacity = nbt.m_128451_("capacity");

		for (String key : nbt.m_128431_())
		{
			ITankHandler<?> handler = key.equals("capacity") ? null : this.getOrCreateHandler(key);
			if (handler != null) handler.load(nbt.m_128469_(key));
		}

		return this;
	}
}
