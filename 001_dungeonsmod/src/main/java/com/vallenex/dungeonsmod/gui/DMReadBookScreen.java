/*
 * WrittenBookInfo copies the page strings out of the stack's "pages" list once, when it is built.
 * getPage wraps each string in a TranslatableComponent, so every page shows what its key
 * translates to. A stack with no tag gives zero pages. An index at or beyond the page count yields
 * an empty text component instead of an error, but a negative index reaches pages.get and throws.
 */
package com.vallenex.dungeonsmod.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

// The game's book screen over a book whose pages are translation keys.
@OnlyIn(Dist.CLIENT)
public class DMReadBookScreen extends BookViewScreen
{
	public DMReadBookScreen(WrittenBookInfo bookInfo)
	{
		super(bookInfo);
	}

	public static class WrittenBookInfo implements BookViewScreen.BookAccess
	{
		private final List<String> pages = new ArrayList<>();

		public WrittenBookInfo(ItemStack stack)
		{
			CompoundTag nbt = stack.m_41783_();
			ListTag list = nbt == null ? new ListTag() : nbt.m_128437_("pages", 8);
			for (int i = 0; i < list.size(); i ++)
				this.pages.add(list.m_128778_(i));
		}

		public int getPageCount()
		{
			return this.pages.size();
		}

		public Component getPage(int page)
		{
			return page < this.pages.size() ? new TranslatableComponent(this.pages.get(page)) : new TextComponent("");
		}
	}
}
