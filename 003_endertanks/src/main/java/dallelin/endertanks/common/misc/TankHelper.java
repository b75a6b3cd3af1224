/*
 * Keeps every ender container in one static table keyed by owner and code, so all tanks with the
 * same pair share one container. loadTankData fills the table from one .dat file per owner in the
 * world's data/endertanks folder. saveTankData writes those files on world save, but only while
 * the needsSaving flag is set, and unloadTankData empties the table. Lookups create empty
 * containers on demand.
 */
package dallelin.endertanks.common.misc;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.File;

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
	// Owner in lowercase, code in uppercase.
	private static final Table<String, String, EnderContainer> DATABASE = HashBasedTable.create();
	static boolean needsSaving = false;
	private static File saveDir = null;

	/**
	 * Keys are normalised first: owner "Bob" with code "0a1" becomes row "bob", column "0A1". A
	 * new container does not set needsSaving, so it is written only after something else marks the
	 * data dirty.
	 */
	public static EnderContainer getEnderContainer(Level world, String owner, String code)
	{
		EnderContainer container = DATABASE.get(owner.toLowerCase(), code.toUpperCase());
		if (container == null) DATABASE.put(owner.toLowerCase(), code.toUpperCase(), container = new EnderContainer());
		return container;
	}

	/**
	 * The container's int capacity is narrowed to a short.
	 */
	public static short getCapacityInBuckets(EnderContainer container) { return (short) container.getCapacity(); }

	public static void setCapacityInBuckets(EnderContainer container, short capacity)
	{
		container.setCapacity(capacity);
		needsSaving = true;
	}

	public void saveTankData(WorldEvent.Save event)
	{
		// Nothing is saved before a load, which would replace the files with an empty database.
		if (event.getWorld().m_5776_() || !needsSaving || saveDir == null) return;

		// The folder may not exist yet on the first save, so it is created here.
		saveDir.mkdirs();

		for (String owner : DATABASE.rowKeySet())
		{
			CompoundTag fileNBT = new CompoundTag();
			DATABASE.row(owner).forEach((code, container) -> fileNBT.m_128365_(code, container.save()));
			// The public owner "all" is written as "[-Public-].dat". Each file holds one compound
			// tag per code.
			NBTFile.write(fileNBT, new File(saveDir, (owner.equals("all") ? "[-Public-]" : owner) + ".dat"), EnderTanks.LOGGER);
		}

		needsSaving = false;
	}

	public void loadTankData()
	{
		DATABASE.clear();
		saveDir = ServerLifecycleHooks.getCurrentServer().m_129843_(new LevelResource("data/endertanks")).toFile();
		File[] files = saveDir.listFiles();

		if (files != null)
			for (File file : files)
			{
				// Reverses the naming used by saveTankData, so "[-Public-].dat" becomes owner
				// "all". Owner names are taken from file names as they stand, which were lowercase
				// when written.
				String owner = file.getName().replace(".dat", "").replace("[-Public-]", "all");
				CompoundTag fileNBT = NBTFile.read(file, EnderTanks.LOGGER);
				for (String code : fileNBT.m_128431_()) DATABASE.put(owner, code, new EnderContainer().load(fileNBT.m_128469_(code)));
			}

		// The freshly loaded table matches what is on disk, so the dirty flag is reset.
		needsSaving = false;
	}

	public void unloadTankData()
	{
		DATABASE.clear();
		saveDir = null;
	}
}
