/*
 * Tracks the loaded ender chest tiles registered under each owner and code, holding them through
 * weak references so tracking never keeps a tile alive. Tiles register with set and unregister
 * with clear. ChestData calls doBlockUpdate on every change. The update is queued on the server
 * thread, where each tracked tile that passes its checks and sits at a position where m_46805_ is
 * true gets a block update.
 */
package dallelin.enderchests.common.misc;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Table;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

import dallelin.enderchests.Values;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class LocationManager
{
	/**
	 * Keys are used exactly as passed, with no case normalization, unlike ChestHelper's tables.
	 */
	private static final Table<String, String, List<TileReference>> LOCATIONS = HashBasedTable.create();

	static void clear()
	{
		LOCATIONS.clear();
	}

	public static void set(String owner, String code, TileEntityEnderChest tile)
	{
		List<TileReference> list = LOCATIONS.get(owner, code);

		if (list == null)
		{
			list = new ArrayList<>();
			LOCATIONS.put(owner, code, list);
		}

		// Duplicates are not checked, so registering the same tile twice adds two entries, and
		// each clear call removes only one.
		list.add(new TileReference(tile));
	}

	public static void clear(String owner, String code, TileEntityEnderChest tile)
	{
		List<TileReference> list = LOCATIONS.get(owner, code);

		if (list != null)
		{
			// Wrapped so the reference's equals is used for the comparison
			list.remove(new TileReference(tile));
			// Removing the last entry drops the table cell, so empty lists do not accumulate.
			if (list.isEmpty()) LOCATIONS.remove(owner, code);
		}
	}

	public static void doBlockUpdate(String owner, String code)
	{
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

		// The update is queued with execute rather than run immediately. With no running server,
		// nothing happens.
		if (server != null) server.execute(() -> preformBlockUpdate(owner, code));
	}

	private static void preformBlockUpdate(String owner, String code)
	{
		List<TileReference> locations = LOCATIONS.get(owner, code);

		if (locations != null && !locations.isEmpty())
			ImmutableList.copyOf(locations).iterator().forEachRemaining((reference) -> {
				TileEntityEnderChest tile = reference.get();

				if (tile != null && !tile.m_58901_() && tile.m_58898_())
				{
					Level world = tile.m_58904_();
					// A tile at a position where m_46805_ is false is skipped but stays in the
					// list.
					if (world.m_46805_(tile.m_58899_()))
					{
						world.m_46672_(tile.m_58899_(), Values.blockEnderChest);
					}
				}
				else locations.remove(reference);
			});

		if (locations == null || locations.isEmpty()) LOCATIONS.remove(owner, code);
	}

	/**
	 * Equality compares the referenced tiles rather than the reference objects, so a fresh wrapper
	 * around the same tile matches a stored one in list.remove.
	 */
	private static class TileReference extends WeakReference<TileEntityEnderChest>
	{
		TileReference(TileEntityEnderChest referent)
		{
			super(referent);
		}

		@Override
		public boolean equals(Object object)
		{
			TileEntityEnderChest myTile = this.get();

			if (myTile != null)
			{
				if (object instanceof TileEntityEnderChest)
				{
					return myTile.equals(object);
				}
				else if (object instanceof TileReference)
				{
					return myTile.equals(((TileReference) object).get());
				}
			}
			return false; // Never allows dead tiles to be referenced
		}
	}
}
