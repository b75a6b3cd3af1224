// Stand-in for Minecraft's menu of a chest-like container: its rows of slots, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;

	public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
		super(type, containerId);
		this.container = container;
		// No check is made that the container holds rows times nine slots, which Minecraft does
		// check.
		container.m_5856_(inventory.f_35978_);
		for (int i = 0; i < rows * 9; i++) m_38897_(new Slot(container, i, 0, 0));
		for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, (i + 9) % 36, 0, 0));
	}

	public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) { return new ChestMenu(MenuType.f_39959_, containerId, inventory, container, 3); } // threeRows

	@Override
	public boolean m_6875_(Player player) { return container.m_6542_(player); }

	@Override
	public void m_6877_(Player player) { container.m_5785_(player); }
}
