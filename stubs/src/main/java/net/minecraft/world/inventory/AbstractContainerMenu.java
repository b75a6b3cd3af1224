// Stand-in for Minecraft's menu: the slots a player sees while a container is open.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> menuType;
	public final int f_38840_; // containerId

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() { return menuType; } // getType

	public abstract boolean m_6875_(Player player); // stillValid

	public void m_38946_() {} // broadcastChanges

	public void m_6877_(Player player) {} // removed
}
