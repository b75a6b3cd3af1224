// Stand-in for Minecraft's screen of a menu: its frame, and slot clicks handed to the server's menu.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.server.ServerLifecycleHooks;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_; // menu
	protected int f_97726_ = 176, f_97727_ = 166; // imageWidth, imageHeight
	protected int f_97735_, f_97736_; // leftPos, topPos

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	public T m_6262_() { return f_97732_; } // getMenu

	@Override
	protected void m_7856_() { // init
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { // render
		m_7286_(poseStack, partialTick, mouseX, mouseY);
		m_7027_(poseStack, mouseX, mouseY);
	}

	protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY); // renderBg

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {} // renderLabels

	protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {} // renderTooltip

	protected void m_6597_(Slot slot, int slotId, int button, ClickType type) { // slotClicked
		ServerPlayer player = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(f_96541_.f_91074_.m_142081_());
		player.f_36096_.m_150399_(slot != null ? slot.f_40219_ : slotId, button, type, player);
		player.f_36096_.m_38946_();
	}

	public void clickSlot(int slotId, int button, ClickType type) { m_6597_(f_97732_.f_38839_.get(slotId), slotId, button, type); }
}
