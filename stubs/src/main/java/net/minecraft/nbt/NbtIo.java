// Stand-in for Minecraft's NBT reader and writer: the binary format, plain or GZIP-compressed.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
	public static void m_128944_(CompoundTag tag, File file) throws IOException { // writeCompressed
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(file))))) {
			m_128941_(tag, out);
		}
	}

	public static CompoundTag m_128937_(File file) throws IOException { // readCompressed
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new FileInputStream(file))))) {
			return m_128928_(in);
		}
	}

	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException { // write
		out.writeByte(10);
		out.writeUTF("");
		tag.write(out);
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException { // read
		if (in.readByte() != 10) throw new IOException("Root tag must be a compound");
		in.readUTF();
		return (CompoundTag) read(in, (byte) 10);
	}

	private static Tag read(DataInput in, byte id) throws IOException {
		return switch (id) {
			case 1 -> new NumericTag(1, in.readByte());
			case 2 -> new NumericTag(2, in.readShort());
			case 3 -> new NumericTag(3, in.readInt());
			case 4 -> new NumericTag(4, in.readLong());
			case 5 -> new NumericTag(5, in.readFloat());
			case 6 -> new NumericTag(6, in.readDouble());
			case 8 -> StringTag.m_129297_(in.readUTF());
			case 9 -> {
				ListTag list = new ListTag();
				byte type = in.readByte();
				for (int n = in.readInt(); n > 0; n--) list.add(read(in, type));
				yield list;
			}
			case 10 -> {
				CompoundTag tag = new CompoundTag();
				for (byte type; (type = in.readByte()) != 0;) tag.m_128365_(in.readUTF(), read(in, type));
				yield tag;
			}
			// Byte, int and long array tags (ids 7, 11 and 12) end up here and fail, whereas
			// Minecraft reads them.
			default -> throw new IOException("Unknown tag type " + id);
		};
	}
}
