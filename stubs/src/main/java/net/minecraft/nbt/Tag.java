// Stand-in for Minecraft's NBT tag: a typed value that writes itself in binary.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte m_7060_(); // getId

	Tag m_6426_(); // copy

	void write(DataOutput out) throws IOException;

	default String m_7916_() { return toString(); } // getAsString
}
