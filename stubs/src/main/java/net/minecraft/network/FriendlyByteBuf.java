// Stand-in for Minecraft's packet buffer: a netty buffer with the game's encodings.
package net.minecraft.network;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
	private final ByteBuf buf;

	public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }

	public FriendlyByteBuf m_130130_(int value) { // writeVarInt
		for (; (value & ~0x7F) != 0; value >>>= 7) buf.writeByte(value & 0x7F | 0x80);
		buf.writeByte(value);
		return this;
	}

	public int m_130242_() { // readVarInt
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if (b >= 0) return value;
		}
	}

	public FriendlyByteBuf m_130087_(byte[] bytes) { // writeByteArray
		m_130130_(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	public byte[] m_130052_() { // readByteArray
		byte[] bytes = new byte[m_130242_()];
		buf.readBytes(bytes);
		return bytes;
	}

	/**
	 * No length check here; the game's writeUtf rejects strings longer than 32767 characters.
	 */
	public FriendlyByteBuf m_130070_(String s) { return m_130087_(s.getBytes(StandardCharsets.UTF_8)); } // writeUtf

	/**
	 * Reads any length, where the game's readUtf throws on over-long strings.
	 */
	public String m_130277_() { return new String(m_130052_(), StandardCharsets.UTF_8); } // readUtf

	public FriendlyByteBuf m_130079_(CompoundTag tag) { // writeNbt
		try {
			if (tag == null) buf.writeByte(0);
			else NbtIo.m_128941_(tag, new ByteBufOutputStream(buf));
			return this;
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public CompoundTag m_130260_() { // readNbt
		if (buf.getByte(buf.readerIndex()) == 0) {
			buf.skipBytes(1);
			return null;
		}
		try {
			// Reads without a size limit, unlike the game, which caps network NBT through an
			// NbtAccounter.
			return NbtIo.m_128928_(new ByteBufInputStream(buf));
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) { // writeBlockPos
		buf.writeLong(pos.m_121878_());
		return this;
	}

	public BlockPos m_130135_() { return BlockPos.m_122022_(buf.readLong()); } // readBlockPos

	public FriendlyByteBuf writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() { return buf.readInt(); }

	public FriendlyByteBuf writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public byte readByte() { return buf.readByte(); }

	public FriendlyByteBuf writeBoolean(boolean value) {
		buf.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() { return buf.readBoolean(); }

	public int readableBytes() { return buf.readableBytes(); }

	public byte[] copyBytes() {
		byte[] bytes = new byte[buf.readableBytes()];
		buf.getBytes(buf.readerIndex(), bytes);
		return bytes;
	}
}
