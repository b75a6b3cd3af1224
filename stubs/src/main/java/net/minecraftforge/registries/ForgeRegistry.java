// Stand-in for Forge's registry: entries by name, in registration order, with the tags the server loads.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>, ITagManager<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<TagKey<V>, Set<V>> tags = new LinkedHashMap<>();
	private final Class<V> type;
	private final String tagFolder;

	public ForgeRegistry(Class<V> type, String tagFolder) {
		this.type = type;
		this.tagFolder = tagFolder;
	}

	public Class<V> getRegistrySuperType() { return type; }

	public String getTagFolder() { return tagFolder; }

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null) throw new IllegalArgumentException("No registry name on " + value);
		if (entries.containsKey(name)) throw new IllegalArgumentException("Duplicate registry name " + name);
		entries.put(name, value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

	/**
	 * An unknown key gives null here; Forge gives the registry's default entry where it has one,
	 * such as air for blocks.
	 */
	@Override
	public V getValue(ResourceLocation key) { return entries.get(key); }

	/**
	 * Gives the entry's own name even if it was never registered; Forge looks the value up in the
	 * registry.
	 */
	@Override
	public ResourceLocation getKey(V value) { return value.getRegistryName(); }

	@Override
	public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }

	@Override
	public ITagManager<V> tags() { return this; }

	@Override
	public TagKey<V> createTagKey(ResourceLocation location) { return new TagKey<>(tagFolder, location); }

	@Override
	public ITag<V> getTag(TagKey<V> key) {
		Set<V> values = tags.getOrDefault(key, Set.of());
		return () -> values.stream();
	}

	public void setTags(Map<TagKey<V>, Set<V>> loaded) {
		tags.clear();
		tags.putAll(loaded);
	}
}
