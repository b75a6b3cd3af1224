// Stand-in for Minecraft's string tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Objects;

public class StringTag implements Tag {
	private final String value;

	private StringTag(String value) { this.value = Objects.requireNonNull(value); }

	public static StringTag m_129297_(String value) { return new StringTag(value); } // valueOf

	@Override
	public byte m_7060_() { return 8; } // getId

	@Override
	public StringTag m_6426_() { return this; } // copy

	@Override
	public String m_7916_() { return value; } // getAsString

	@Override
	public void write(DataOutput out) throws IOException { out.writeUTF(value); }

	@Override
	public boolean equals(Object o) { return o instanceof StringTag s && value.equals(s.value); }

	@Override
	public int hashCode() { return value.hashCode(); }

	/**
	 * Always quotes with double quotes; Minecraft switches to single quotes when a double quote
	 * comes first.
	 */
	@Override
	public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
