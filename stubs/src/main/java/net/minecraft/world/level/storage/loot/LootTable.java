// Stand-in for Minecraft's loot table: pools of weighted item entries, read from the JSON data files.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTable {
	public static final LootTable f_79105_ = new LootTable(new JsonObject()); // EMPTY

	private record Entry(ResourceLocation item, int weight, int count) {}

	private record Pool(int rolls, List<Entry> entries) {}

	private final List<Pool> pools = new ArrayList<>();

	public LootTable(JsonObject json) {
		if (!json.has("pools")) return;
		for (JsonElement poolJson : json.getAsJsonArray("pools")) {
			JsonObject pool = poolJson.getAsJsonObject();
			List<Entry> entries = new ArrayList<>();
			for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
				JsonObject entry = entryJson.getAsJsonObject();
				int count = 1;
				if (entry.has("functions"))
					for (JsonElement function : entry.getAsJsonArray("functions"))
						if (function.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = function.getAsJsonObject().get("count").getAsInt();
				entries.add(new Entry(new ResourceLocation(entry.get("name").getAsString()), entry.has("weight") ? entry.get("weight").getAsInt() : 1, count));
			}
			// rolls must be a plain integer here, where Minecraft also accepts ranges.
			pools.add(new Pool(pool.has("rolls") ? pool.get("rolls").getAsInt() : 1, entries));
		}
	}

	public List<ItemStack> m_79129_(LootContext context) { // getRandomItems
		List<ItemStack> items = new ArrayList<>();
		for (Pool pool : pools)
			for (int roll = 0; roll < pool.rolls(); roll++) {
				int total = pool.entries().stream().mapToInt(Entry::weight).sum();
				if (total <= 0) continue;
				int pick = context.m_78933_().nextInt(total);
				for (Entry entry : pool.entries()) {
					pick -= entry.weight();
					if (pick >= 0) continue;
					Item item = ForgeRegistries.ITEMS.getValue(entry.item());
					if (item != null) items.add(new ItemStack(item, entry.count()));
					break;
				}
			}
		return items;
	}
}
