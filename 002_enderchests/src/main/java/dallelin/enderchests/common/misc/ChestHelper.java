/*
 * Keeps every chest's data in memory, keyed by lower-cased owner and upper-cased code, with one
 * table for the server and a separate cache for client worlds. An empty ChestData is created on
 * first lookup. loadChestData must run first: it finds the world's data folder, moving it from an
 * older location if needed, and reads one .dat file per owner. Save events write every owner's
 * file only while needsSaving is set and data is loaded. unloadChestData saves pending changes,
 * then clears both tables, the folder path and LocationManager.
 */
package dallelin.enderchests.common.misc;

import com.google.common.base.Strings;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.File;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import dallelin.core.common.NBTFile;
import dallelin.core.common.inventory.InventoryInternal;
import dallelin.enderchests.EnderChests;

public class ChestHelper
{
	public static final ChestHelper INSTANCE = new ChestHelper();
	/**
	 * Server-side store. Rows are owners and columns are codes, so each row becomes one save file.
	 */
	private static final Table<String, String, ChestData> DATABASE = HashBasedTable.create();
	/**
	 * Client worlds get their own ChestData objects, which are never saved, so the client and the
	 * server never share an instance.
	 */
	private static final Table<String, String, ChestData> CLIENT_CACHE = HashBasedTable.create();
	/**
	 * Set by ChestData on any change, including loads, and cleared only after a complete save
	 * pass.
	 */
	static boolean needsSaving = false;
	private static boolean isLoaded = false;
	/**
	 * Null means no folder is known; saveChestData then falls back to a time-stamped recovery
	 * path.
	 */
	private static String saveDir = null;
	private static final DateTimeFormatter dateTime = DateTimeFormatter.ofPattern("yy-MM-dd-HH-mm");

	/**
	 * Lookup is case-normalized, so owner "Owner" with code "abc" and owner "owner" with code
	 * "ABC" reach the same entry. A miss creates and stores a fresh ChestData, so this never
	 * returns null.
	 */
	private static ChestData getChestData(String owner, String code, boolean isClient)
	{
		ChestData chestData;

		if (isClient) chestData = CLIENT_CACHE.get(owner.toLowerCase(), code.toUpperCase());
		else chestData = DATABASE.get(owner.toLowerCase(), code.toUpperCase());

		if (chestData == null)
		{
			chestData = new ChestData(owner, code);
			putChestData(owner, code, chestData, isClient);
		}

		return chestData;
	}

	private static void putChestData(String owner, String code, ChestData data, boolean isClient)
	{
		if (isClient) CLIENT_CACHE.put(owner.toLowerCase(), code.toUpperCase(), data);
		else DATABASE.put(owner.toLowerCase(), code.toUpperCase(), data);
	}

	public static InventoryInternal getChest(Level world, String owner, String code)
	{
		// The world's f_46443_ flag chooses between the client cache and the server table.
		return getChestData(owner, code, world.f_46443_);
	}

	public static short getCapacity(Level world, String owner, String code)
	{
		// The value comes from m_6643_, which applies the configured bounds, and is then narrowed
		// to short.
		return (short) getChestData(owner, code, world.f_46443_).m_6643_();
	}

	public static void setCapacity(Level world, String owner, String code, byte capacity)
	{
		getChestData(owner, code, world.f_46443_).setCapacity(capacity);
	}

	public void saveChestData(WorldEvent.Save event)
	{
		// Runs only when m_5776_ is false and changes are pending. A save attempted before loading
		// is logged and dropped, so empty files never overwrite real data.
		if (event.getWorld() != null && !event.getWorld().m_5776_() && needsSaving)
		{
			if (!isLoaded)
			{
				EnderChests.LOGGER.error("Attempted to save EnderChest Data when nothing is loaded");
				return;
			}

			saveChestData();
		}
	}

	private void saveChestData()
	{
		if (Strings.isNullOrEmpty(saveDir))
		{
			// The pattern yy-MM-dd-HH-mm gives one recovery folder per minute, so data is still
			// written somewhere when the world folder is unknown.
			saveDir = "sp_recovery" + File.separator + "enderchests" + File.separator + dateTime.format(LocalDateTime.now());
			EnderChests.LOGGER.error("World Save Directory Unknown, Saving to Recovery Folder: " + saveDir);
		}

		for (String owner : DATABASE.rowKeySet())
		{
			Map<String, ChestData> networkMap = DATABASE.row(owner);
			CompoundTag fileNBT = new CompoundTag();

			// Chests that fail saveCheck are skipped. An owner whose chests are all empty still
			// gets a file, written with an empty compound.
			for (Map.Entry<String, ChestData> pocket : networkMap.entrySet())
				if (pocket.getValue().saveCheck())
					fileNBT.m_128365_(pocket.getKey(), pocket.getValue().saveToNBT(new CompoundTag()));

			NBTFile.write(fileNBT, getSaveFile(owner), EnderChests.LOGGER);
		}

		// Cleared only after every owner is written. If an exception escapes mid-loop, the flag
		// stays set and the next save tries again.
		needsSaving = false;
	}

	public void loadChestData()
	{
		EnderChests.LOGGER.info("Loading EnderChest Data");
		// Tracked blocks from any previous world are dropped before new data arrives.
		LocationManager.clear();

		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		LevelResource directoryName = new LevelResource("data/enderchests");
		Path folder = server.m_129843_(directoryName);

		// When data/enderchests is absent but the older enderchests folder exists, it is renamed
		// into place. If the rename fails or throws, the old folder is used where it is.
		if (!folder.toFile().exists())
		{
			directoryName = new LevelResource("enderchests");
			Path folder_old = server.m_129843_(directoryName); // Old location
			if (folder_old.toFile().exists())
			{
				boolean moved = false;
				try
				{
					moved = folder_old.toFile().renameTo(folder.toFile());
				}
				catch (Exception e)
				{
				}

				if (moved) EnderChests.LOGGER.info("Moved 'enderchests' folder into 'data' folder");
				else
				{
					folder = folder_old;
					EnderChests.LOGGER.error("Unable to automatically move 'enderchests' folder into 'data' folder. Old location will used. ");
				}
			}
		}

		if (folder == null)
		{
			EnderChests.LOGGER.error("Failed to Load Chest Data, World Save Directory Unknown");
			return;
		}

		saveDir = folder.toString();

		for (File file : getSaveFiles())
		{
			// The file name without ".dat" is the owner, with "[-Public-]" mapped back to "all".
			String owner = this.getOwnerID(file.getName().replace(".dat", ""));
			CompoundTag fileNBT = NBTFile.read(file, EnderChests.LOGGER);

			for (String code : fileNBT.m_128431_())
				putChestData(owner, code, new ChestData(owner, code).loadFromNBT(fileNBT.m_128469_(code)), false);
		}

		// Set only after all files are read; saves are refused until this point.
		isLoaded = true;
		EnderChests.LOGGER.info("Finished Loading EnderChest Data");
	}

	public void unloadChestData()
	{
		boolean doMessage = false;

		if (isLoaded)
		{
			EnderChests.LOGGER.info("Unloading EnderChest Data");
			// Pending changes are written before the tables are emptied, otherwise they would be
			// lost.
			if (needsSaving) saveChestData();
			doMessage = true;
		}

		// Clearing the client cache and saveDir as well means the next world starts empty and must
		// call loadChestData again.
		CLIENT_CACHE.clear();
		DATABASE.clear();
		isLoaded = false;
		saveDir = null;
		LocationManager.clear();

		if (doMessage) EnderChests.LOGGER.info("Finished Unloading EnderChest Data");
	}

	/**
	 * A missing or unreadable folder yields an empty list, so loading finds no chests instead of
	 * failing.
	 */
	private List<File> getSaveFiles()
	{
		List<File> fileList = new ArrayList<>();
		File[] listOfFiles = null;

		try
		{
			File saveFolder = new File(saveDir);
			listOfFiles = saveFolder.listFiles();
		}
		catch (Throwable t)
		{
		}

		if (listOfFiles != null)
			for (File file : listOfFiles)
				if (file.isFile() && file.canRead() && file.getName().endsWith(".dat")) fileList.add(file);

		return fileList;
	}

	private File getSaveFile(String owner)
	{
		File file = new File(saveDir);
		// The folder and an empty file are created before returning, so NBTFile.write receives an
		// existing path. A creation error is only logged.
		if (!file.exists()) file.mkdirs();

		file = new File(saveDir, getSaveID(owner) + ".dat");

		if (!file.exists())
			try
			{
				file.createNewFile();
			}
			catch (Exception error)
			{
				EnderChests.LOGGER.error("Could Not Read or Create File: " + file.toString(), error);
			}

		return file;
	}

	private String getSaveID(String owner)
	{
		// The owner "all" is stored as "[-Public-].dat"; getOwnerID reverses this mapping during
		// loading.
		return owner.equalsIgnoreCase("all") ? "[-Public-]" : owner;
	}

	private String getOwnerID(String owner)
	{
		return owner.equalsIgnoreCase("[-Public-]") ? "all" : owner;
	}
}
