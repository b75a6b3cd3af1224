// Stand-in for Minecraft's block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> type;

	protected Property(String name, Class<T> type) {
		this.name = name;
		this.type = type;
	}

	public String m_61708_() { return name; } // getName

	public Class<T> m_61709_() { return type; } // getValueClass

	public abstract Collection<T> m_6908_(); // getPossibleValues

	public abstract String m_6940_(T value); // getName

	public Optional<T> m_6215_(String value) { return m_6908_().stream().filter(v -> m_6940_(v).equals(value)).findFirst(); } // getValue

	/**
	 * Equality is by identity here; Minecraft compares name and value class.
	 */
	@Override
	public String toString() { return name; }
}
