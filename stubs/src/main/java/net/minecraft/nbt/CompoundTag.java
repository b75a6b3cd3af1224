// Stand-in for Minecraft's compound tag: named tags in insertion order.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private static final NumericTag ZERO = new NumericTag(1, 0);
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte m_7060_() { return 10; } // getId

	public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); } // put

	public Tag m_128423_(String key) { return tags.get(key); } // get

	public void m_128473_(String key) { tags.remove(key); } // remove

	public boolean m_128441_(String key) { return tags.containsKey(key); } // contains

	public boolean m_128425_(String key, int type) { // contains
		Tag tag = tags.get(key);
		return tag != null && (tag.m_7060_() == type || type == 99 && tag instanceof NumericTag);
	}

	public Set<String> m_128431_() { return tags.keySet(); } // getAllKeys

	public boolean m_128456_() { return tags.isEmpty(); } // isEmpty

	public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); } // putString

	public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.m_7916_() : ""; } // getString

	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound

	public ListTag m_128437_(String key, int type) { // getList
		return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
	}

	public void m_128344_(String key, byte value) { tags.put(key, new NumericTag(1, value)); } // putByte

	public void m_128376_(String key, short value) { tags.put(key, new NumericTag(2, value)); } // putShort

	public void m_128405_(String key, int value) { tags.put(key, new NumericTag(3, value)); } // putInt

	public void m_128356_(String key, long value) { tags.put(key, new NumericTag(4, value)); } // putLong

	public void m_128350_(String key, float value) { tags.put(key, new NumericTag(5, value)); } // putFloat

	public void m_128347_(String key, double value) { tags.put(key, new NumericTag(6, value)); } // putDouble

	public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); } // putBoolean

	/**
	 * Stored as a string tag here, whereas Minecraft stores a UUID as an int array of four ints,
	 * so data written by either is not read back by the other.
	 */
	public void m_128362_(String key, UUID value) { m_128359_(key, value.toString()); } // putUUID

	private NumericTag number(String key) { return tags.get(key) instanceof NumericTag n ? n : ZERO; }

	public byte m_128445_(String key) { return number(key).m_7063_(); } // getByte

	public short m_128448_(String key) { return (short) number(key).m_7046_(); } // getShort

	public int m_128451_(String key) { return number(key).m_7046_(); } // getInt

	public long m_128454_(String key) { return number(key).m_7047_(); } // getLong

	public float m_128457_(String key) { return number(key).m_7057_(); } // getFloat

	public double m_128459_(String key) { return number(key).m_7061_(); } // getDouble

	public boolean m_128471_(String key) { return m_128445_(key) != 0; } // getBoolean

	public UUID m_128342_(String key) { return UUID.fromString(m_128461_(key)); } // getUUID

	@Override
	public CompoundTag m_6426_() { // copy
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }

	@Override
	public int hashCode() { return tags.hashCode(); }

	@Override
	public String toString() {
		return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
	}
}
