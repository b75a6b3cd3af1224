// Stand-in for Minecraft's book screen: keeps the page, turns it with the two page buttons and draws its text and number through the font.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public class BookViewScreen extends Screen {
	private final BookAccess bookAccess;
	private int currentPage;

	public BookViewScreen(BookAccess bookAccess) {
		super(new TextComponent(""));
		this.bookAccess = bookAccess;
	}

	public void pageForward() { if (currentPage < bookAccess.getPageCount() - 1) currentPage++; } // the forward page button

	public void pageBack() { if (currentPage > 0) currentPage--; } // the back page button

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { // render
		int left = (f_96543_ - 192) / 2;
		f_96547_.m_92889_(poseStack, new TranslatableComponent("book.pageIndicator", currentPage + 1, Math.max(bookAccess.getPageCount(), 1)), left + 148, 18, 0);
		// Draws the whole page as one string; Minecraft wraps it into lines.
		if (currentPage < bookAccess.getPageCount()) f_96547_.m_92889_(poseStack, bookAccess.getPage(currentPage), left + 36, 32, 0);
	}

	public interface BookAccess {
		int getPageCount();

		Component getPage(int page);
	}
}
