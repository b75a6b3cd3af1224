package dallelin.endertanks.common.misc;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.File;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import dallelin.core.common.NBTFile;
import dallelin.endertanks.EnderTanks;

public class TankHelper
{
	public static final TankHelper INSTANCE = new TankHelper();
	private static final Table<String, String, EnderContainer> DATABASE = HashBasedTable.create();
	private static final Table<String, String, EnderContainer> CLIENT_CACHE = HashBasedTable.create();
	static boolean needsSaving = false;
	private static boolean isLoaded = false;
	private static File saveDir = null;

	public static EnderContainer getEnderContainer(Level world, String owner, String code)
	{
		Table<String, String, EnderContainer> table = world.f_46443_ ? CLIENT_CACHE : DATABASE;
		EnderContainer container = table.get(owner.toLowerCase(), code.toUpperCase());

		if (container == null)
		{
			container = new EnderContainer();
			table.put(owner.toLowerCase(), code.toUpperCase(), container);
		}

		return container;
	}

	public static short getCapacityInBuckets(EnderContainer container)
	{
		return (short) container.getCapacity();
	}

	public static void setCapacityInBuckets(EnderContainer container, short capacity)
	{
		container.setCapacity(capacity);
		needsSaving = true;
	}

	public void saveTankData(WorldEvent.Save event)
	{
		if (event.getWorld() != null && !event.getWorld().m_5776_() && needsSaving)
		{
			if (!isLoaded)
			{
				EnderTanks.LOGGER.error("Attempted to save EnderTank Data when nothing is loaded");
				return;
			}

			this.saveTankData();
		}
	}

	private void saveTankData()
	{
		saveDir.mkdirs();

		for (String owner : DATABASE.rowKeySet())
		{
			CompoundTag fileNBT = new CompoundTag();
			for (Map.Entry<String, EnderContainer> entry : DATABASE.row(owner).entrySet()) fileNBT.m_128365_(entry.getKey(), entry.getValue().save());
			NBTFile.write(fileNBT, new File(saveDir, getSaveID(owner) + ".dat"), EnderTanks.LOGGER);
		}

		needsSaving = false;
	}

	public void loadTankData()
	{
		DATABASE.clear();
		saveDir = ServerLifecycleHooks.getCurrentServer().m_129843_(new LevelResource("data/endertanks")).toFile();
		File[] files = saveDir.listFiles((dir, name) -> name.endsWith(".dat"));

		if (files != null)
			for (File file : files)
			{
				String owner = file.getName().replace(".dat", "");
				if (owner.equalsIgnoreCase("[-Public-]")) owner = "all";
				CompoundTag fileNBT = NBTFile.read(file, EnderTanks.LOGGER);

				for (String code : fileNBT.m_128431_())
					DATABASE.put(owner.toLowerCase(), code.toUpperCase(), new EnderContainer().load(fileNBT.m_128469_(code)));
			}

		isLoaded = true;
		needsSaving = false;
	}

	public void unloadTankData()
	{
		if (isLoaded && needsSaving) this.saveTankData();

		CLIENT_CACHE.clear();
		DATABASE.clear();
		isLoaded = false;
		saveDir = null;
	}

	private static String getSaveID(String owner)
	{
		return owner.equalsIgnoreCase("all") ? "[-Public-]" : owner;
	}
}
