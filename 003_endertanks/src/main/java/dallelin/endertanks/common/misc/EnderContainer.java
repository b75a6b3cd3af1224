/*
 * Holds the contents of one shared tank as handlers keyed by a HandlerRegistry type name, created
 * on first request, together with a capacity that is pushed to every existing handler. TankHelper
 * creates and stores these containers. save writes the capacity plus each handler's tag under its
 * key, and load reverses that.
 */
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

public class EnderContainer implements IEnderTankInfo
{
	/**
	 * Insertion order is kept, so contents info and saved tags follow the order in which the
	 * handlers were created.
	 */
	private final Map<String, ITankHandler<?>> handlers = new LinkedHashMap<>();
	/**
	 * A new container starts at the configured tankSize. load overwrites this with the saved
	 * value.
	 */
	private int capacity = Configuration.UPGRADE_SETTINGS.tankSize.get();

	@Override
	public int getCapacity() { return this.capacity; }

	void setCapacity(int capacity)
	{
		this.capacity = capacity;
		this.handlers.values().forEach(handler -> handler.setCapacity(capacity));
	}

	/**
	 * Any change to the contents marks TankHelper dirty, so the next world save writes every owner
	 * file.
	 */
	@Override
	public void notifyContentsChange() { TankHelper.needsSaving = true; }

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

	@SuppressWarnings("unchecked")
	public <T> T getTankFor(Class<T> type)
	{
		ITankHandler<?> handler = this.getOrCreateHandler(HandlerRegistry.getKey(type));
		// The handler's tank is exposed in FULL access mode. A key with no handler makes this
		// return null.
		return handler != null ? (T) handler.getTank(StorageAccessMode.FULL) : null;
	}

	/**
	 * If createHandlerFor returns null, computeIfAbsent stores nothing and returns null. The next
	 * call for the same key therefore tries again.
	 */
	public ITankHandler<?> getOrCreateHandler(String key) { return this.handlers.computeIfAbsent(key, name -> HandlerRegistry.createHandlerFor(name, this)); }

	public CompoundTag save()
	{
		CompoundTag nbt = new CompoundTag();
		nbt.m_128405_("capacity", this.capacity);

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
			// Every key other than "capacity" is treated as a handler key, so a handler is created
			// for it before its tag is loaded.
			ITankHandler<?> handler = key.equals("capacity") ? null : this.getOrCreateHandler(key);
			if (handler != null) handler.load(nbt.m_128469_(key));
		}

		return this;
	}
}
