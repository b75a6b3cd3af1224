// Stand-in for Forge's view of one tag's entries.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

public interface ITag<V> extends Iterable<V> {
	Stream<V> stream();

	default boolean contains(V value) { return stream().anyMatch(value::equals); }

	default boolean isEmpty() { return stream().findAny().isEmpty(); }

	default java.util.Iterator<V> iterator() { return stream().iterator(); }
}
