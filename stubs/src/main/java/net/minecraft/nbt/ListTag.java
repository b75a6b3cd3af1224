// Stand-in for Minecraft's list tag: tags of one type, in order.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> tags = new ArrayList<>();
	private byte type;

	@Override
	public byte m_7060_() { return 9; } // getId

	public byte m_7264_() { return tags.isEmpty() ? 0 : type; } // getElementType

	@Override
	public Tag get(int index) { return tags.get(index); }

	@Override
	public Tag set(int index, Tag tag) { return tags.set(index, check(tag)); }

	@Override
	public void add(int index, Tag tag) { tags.add(index, check(tag)); }

	@Override
	public Tag remove(int index) { return tags.remove(index); }

	@Override
	public int size() { return tags.size(); }

	private Tag check(Tag tag) {
		if (!tags.isEmpty() && tag.m_7060_() != type) throw new UnsupportedOperationException("Tag of type " + tag.m_7060_() + " in a list of type " + type);
		type = tag.m_7060_();
		return tag;
	}

	/**
	 * An index out of range throws here; Minecraft's getCompound returns an empty tag for it.
	 */
	public CompoundTag m_128728_(int index) { return tags.get(index) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound

	public String m_128778_(int index) { return tags.get(index).m_7916_(); } // getString

	@Override
	public ListTag m_6426_() { // copy
		ListTag copy = new ListTag();
		tags.forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeByte(m_7264_());
		out.writeInt(tags.size());
		for (Tag tag : tags) tag.write(out);
	}
}
