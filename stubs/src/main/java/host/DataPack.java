// Host stand-in (the game's data pack loader): tags and loot tables from data/<namespace>/... in every mod root.
package host;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class DataPack {
	public static void load(MinecraftServer server) {
		for (Map.Entry<Path, String> file : ModRoots.files("data", ".json").entrySet()) {
			String[] parts = file.getValue().split("/");
			if (parts.length > 2 && parts[1].equals("loot_tables"))
				server.m_129898_().put(new ResourceLocation(parts[0], path(parts, 2)), new LootTable(read(file.getKey())));
		}
		ForgeRegistries.ALL.forEach(DataPack::loadTags);
	}

	private static <V extends IForgeRegistryEntry<V>> void loadTags(ForgeRegistry<V> registry) {
		Map<ResourceLocation, Set<String>> raw = new HashMap<>();
		for (Map.Entry<Path, String> file : ModRoots.files("data", ".json").entrySet()) {
			String[] parts = file.getValue().split("/");
			// Only plain string entries are read, and the replace flag is ignored, so files with
			// one tag name always merge; the game also takes object entries that carry a required
			// flag.
			if (parts.length > 3 && parts[1].equals("tags") && parts[2].equals(registry.getTagFolder()))
				for (JsonElement value : read(file.getKey()).getAsJsonArray("values"))
					raw.computeIfAbsent(new ResourceLocation(parts[0], path(parts, 3)), k -> new LinkedHashSet<>()).add(value.getAsString());
		}
		Map<TagKey<V>, Set<V>> tags = new HashMap<>();
		for (ResourceLocation name : raw.keySet()) tags.put(registry.createTagKey(name), resolve(registry, raw, name, new HashSet<>()));
		registry.setTags(tags);
	}

	private static <V extends IForgeRegistryEntry<V>> Set<V> resolve(ForgeRegistry<V> registry, Map<ResourceLocation, Set<String>> raw, ResourceLocation name, Set<ResourceLocation> seen) {
		Set<V> values = new LinkedHashSet<>();
		if (!seen.add(name)) return values;
		for (String entry : raw.getOrDefault(name, Set.of())) {
			// A name that is not registered is dropped without notice, while the game refuses to
			// load a tag whose required entries are missing.
			if (entry.startsWith("#")) values.addAll(resolve(registry, raw, new ResourceLocation(entry.substring(1)), seen));
			else if (registry.getValue(new ResourceLocation(entry)) != null) values.add(registry.getValue(new ResourceLocation(entry)));
		}
		return values;
	}

	private static String path(String[] parts, int from) { return String.join("/", java.util.Arrays.copyOfRange(parts, from, parts.length)); }

	private static JsonObject read(Path file) {
		try (Reader reader = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
