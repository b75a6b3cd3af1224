// Stand-in for Minecraft's menu factory with a title.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

public record SimpleMenuProvider(MenuConstructor menuConstructor, Component m_5446_) implements MenuProvider {
	@Override
	public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) { return menuConstructor.m_7208_(containerId, inventory, player); }
}
