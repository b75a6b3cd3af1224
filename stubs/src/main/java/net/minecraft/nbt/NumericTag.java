// Stand-in for Minecraft's numeric tags: byte, short, int, long, float and double in one class, told apart by id.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class NumericTag implements Tag {
	private final byte id;
	private final Number value;

	public NumericTag(int id, Number value) {
		this.id = (byte) id;
		this.value = switch (id) {
			case 1 -> (Number) value.byteValue();
			case 2 -> (Number) value.shortValue();
			case 3 -> (Number) value.intValue();
			case 4 -> (Number) value.longValue();
			case 5 -> (Number) value.floatValue();
			case 6 -> (Number) value.doubleValue();
			default -> throw new IllegalArgumentException("Not a numeric tag id: " + id);
		};
	}

	@Override
	public byte m_7060_() { return id; } // getId

	@Override
	public NumericTag m_6426_() { return this; } // copy

	public byte m_7063_() { return value.byteValue(); } // getAsByte

	/**
	 * For float and double values this truncates toward zero, so -1.5 gives -1, whereas
	 * Minecraft's float and double tags floor it, giving -2.
	 */
	public int m_7046_() { return value.intValue(); } // getAsInt

	public long m_7047_() { return value.longValue(); } // getAsLong

	public float m_7057_() { return value.floatValue(); } // getAsFloat

	public double m_7061_() { return value.doubleValue(); } // getAsDouble

	@Override
	public void write(DataOutput out) throws IOException {
		switch (id) {
			case 1 -> out.writeByte(value.byteValue());
			case 2 -> out.writeShort(value.shortValue());
			case 3 -> out.writeInt(value.intValue());
			case 4 -> out.writeLong(value.longValue());
			case 5 -> out.writeFloat(value.floatValue());
			default -> out.writeDouble(value.doubleValue());
		}
	}

	@Override
	public boolean equals(Object o) { return o instanceof NumericTag n && id == n.id && value.equals(n.value); }

	@Override
	public int hashCode() { return value.hashCode() * 31 + id; }

	@Override
	public String toString() {
		return value + new String[] {"", "b", "s", "", "L", "f", "d"}[id];
	}
}
