/*
 * Client screen for an ender chest or bag menu that sizes itself to the chest's slot count.
 * setLayout derives the column and row counts from getChestSize, hides chest slots past that count
 * and moves the remaining slots into a centred grid. The other slots go below the grid. m_7286_
 * builds the background from texture strips chosen by the same layout values. setLayout runs again
 * whenever the menu's inventory callback fires or the drawn size differs from the last one laid
 * out.
 */
package dallelin.enderchests.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.client.GuiFunctions;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.inventory.Slots;
import dallelin.enderchests.common.item.ItemEnderBag;

@OnlyIn(Dist.CLIENT)
public class GuiEnderChest extends AbstractContainerScreen<ContainerEnderChest>
{
	private int slotCount;
	private int columns, rows, colOffset;

	public GuiEnderChest(final ContainerEnderChest container, final Inventory inventory, final Component title)
	{
		super(container, inventory, title);
		this.f_97726_ = 182;
		setLayout();
		// Registering the callback keeps slot positions in step when the menu reports an inventory
		// change while the screen is open.
		f_97732_.setInventoryChangeCallback(this::setLayout);
	}

	private void setLayout()
	{
		slotCount = f_97732_.getChestSize();
		// At 27 or more slots the grid is nine wide with as many rows as needed, for example 45
		// slots give 5 rows and 50 give 6. Below 27 it is always three rows of slotCount / 3
		// columns.
		columns = slotCount >= 27 ? 9 : slotCount / 3;
		rows = slotCount <= 27 ? 3 : slotCount % 9 == 0 ? slotCount / 9 : (slotCount / 9) + 1;
		// Centres a narrow grid. For example, 15 slots give 5 columns and (9 - 5) * 9 = 36 pixels,
		// which is half the width of the four missing 18-pixel columns.
		colOffset = (9 - columns) * 9;
		int rowOffset = (rows - 3) * 18;
		f_97727_ = 172 + rowOffset;
		// Each row beyond three adds 18 pixels to f_97727_, and f_97736_ re-centres the taller
		// screen vertically.
		f_97736_ = (f_96544_ - f_97727_) / 2;

		for (Slot invSlot: f_97732_.f_38839_)
		{
			if (invSlot instanceof Slots.Hideable)
			{
				Slots.Hideable slot = (Slots.Hideable) invSlot;
				int index = slot.getSlotIndex();

				if (slot.getSlotIndex() >= slotCount) slot.setVisible(false); // Hide Slot
				else
				{
					slot.setVisible(true); // Show Slot
					int toX = 11 + colOffset + (index % columns) * 18;
					int toY = 11 + (index / columns) * 18;
					Slots.moveSlot(slot, toX, toY);
				}
			}
			else
			{
				// Non-hideable slots form a nine-wide block. Indices 9 and up fill rows 0, 1 and 2
				// starting at y = 87 + rowOffset. Indices 0 to 8 give row -1 and go 58 pixels
				// below that start, so slot 0 ends up at y 145 + rowOffset.
				int slotId = invSlot.getSlotIndex();
				int row = (slotId / 9) - 1;
				int col = (slotId % 9) * 18;
				Slots.moveSlot(invSlot, 11 + col, 87 + rowOffset + (row == -1 ? 58 : row * 18));
			}
		}
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		// m_7333_ runs before the superclass render and m_7025_ after it, so their output lies
		// beneath and above the screen contents respectively.
		m_7333_(matrixStack);
		super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
		m_7025_(matrixStack, mouseX, mouseY);
	}

	@Override
	protected void m_7027_(final PoseStack matrixStack, final int mouseX, final int mouseY)
	{
		m_93208_(matrixStack, f_96547_, f_97732_.getOwner(), f_97726_/2, -8, 0xFFFF7F3F);
	}

	@Override
	protected void m_7286_(final PoseStack matrixStack, final float partialTicks, final int mouseX, final int mouseY)
	{
		// Redoes the layout before any strip is placed from slotCount, rows or columns.
		if (slotCount != f_97732_.getChestSize())
			setLayout();

		GuiFunctions.enterDrawTextureStateWithBlend();
		RenderSystem.m_157456_(0, Textures.ENDERCHEST.get());
		int ypos = 0;

		if (slotCount >= 27)
		{
			m_93228_(matrixStack, f_97735_, f_97736_ + ypos, 0, 102, 182, 46); ypos += 46;
			// The strip from v 112 is 18 or 36 pixels tall. The height runs 64 for 3 rows, 82 for
			// 4, 100 for 5 and 118 for 6.
			m_93228_(matrixStack, f_97735_, f_97736_ + ypos, 0, 112, 182, rows == 3 ? 18 : 36); ypos += rows == 3 ? 18 : 36;
			if (rows > 4) {	m_93228_(matrixStack, f_97735_, f_97736_ + ypos, 0, 112, 182, rows == 5 ? 18 : 36); ypos += rows == 5 ? 18 : 36; }

			int rem = slotCount % 9;

			// A partial last row gets a patch over its empty cells. For example, 33 slots give
			// rows 4 and rem 6, so the patch starts at x 118 and is 182 - 118 - 10 = 54 pixels
			// wide, which covers three cells. With rem 3 it starts at 64 and covers 108 pixels.
			if (rem != 0)
			{
				int left = rem == 3 ? 64 : 118;
				m_93228_(matrixStack, f_97735_ + left, (f_97736_ + ypos) - 18, left, rows % 2 == 0 ? 82 : 64, 182 - left - 10, 18);
			}

			m_93228_(matrixStack, f_97735_, f_97736_ + ypos, 0, 148, 182, 10);
		}
		else
		{
			// Left side
			int left = colOffset;
			m_93228_(matrixStack, f_97735_ + left, f_97736_, 0, 102, 10, 46);
			m_93228_(matrixStack, f_97735_ + left, f_97736_ + 46, 0, 112, 10, 18);
			m_93228_(matrixStack, f_97735_ + left, f_97736_ + 64, 0, 148, 10, 10); left += 10;

			// Middle
			int half = (columns / 2 - 1) * 18;
			m_93228_(matrixStack, f_97735_ + left, f_97736_, 64 - half, 102, columns * 18, 46);
			m_93228_(matrixStack, f_97735_ + left, f_97736_ + 46, 64 - half, 112, columns * 18, 18);
			m_93228_(matrixStack, f_97735_ + left, f_97736_ + 64, 64 - half, 148, columns * 18, 10); left += columns * 18;

			// Right side
			m_93228_(matrixStack, f_97735_ + left, f_97736_, 172, 102, 10, 46);
			m_93228_(matrixStack, f_97735_ + left, f_97736_ + 46, 172, 112, 10, 18);
			m_93228_(matrixStack, f_97735_ + left, f_97736_ + 64, 172, 148, 10, 10);

			ypos += 64;
		}

		// Both branches leave ypos at the top of the bottom border. Adding 10 places the 98-pixel
		// lower section directly under it.
		ypos += 10;
		m_93228_(matrixStack, f_97735_, f_97736_ + ypos, 0, 158, 182, 98);
		GuiFunctions.exitDrawTextureStateWithBlend();
	}

	@Override
	protected void m_6597_(Slot slot, int slotId, int clickedButton, ClickType clickType)
	{
		if (slot != null && slot.m_6657_())
		{
			ItemStack stack = slot.m_7993_();

			// A click on a slot holding an ender bag that ItemEnderBag.isOpen reports as open is
			// never passed to the superclass handler, so it has no effect.
			if (!stack.m_41619_() && stack.m_41720_() instanceof ItemEnderBag && ItemEnderBag.isOpen(stack)) return;
		}

		super.m_6597_(slot, slotId, clickedButton, clickType);
	}
}
