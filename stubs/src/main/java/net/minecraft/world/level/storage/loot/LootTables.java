// Stand-in for Minecraft's loot tables by name.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootTables {
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable m_79217_(ResourceLocation name) { return tables.getOrDefault(name, LootTable.f_79105_); } // get

	public void put(ResourceLocation name, LootTable table) { tables.put(name, table); }
}
