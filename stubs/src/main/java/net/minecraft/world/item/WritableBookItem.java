// Stand-in for Minecraft's book and quill item: its check of a book's pages.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class WritableBookItem extends Item {
	public WritableBookItem(Properties properties) { super(properties); }

	public static boolean m_43452_(@Nullable CompoundTag tag) { // makeSureTagIsValid
		if (tag == null || !tag.m_128425_("pages", 9)) return false;
		ListTag pages = tag.m_128437_("pages", 8);
		for (int i = 0; i < pages.size(); i++) if (pages.m_128778_(i).length() > 32767) return false;
		return true;
	}
}
