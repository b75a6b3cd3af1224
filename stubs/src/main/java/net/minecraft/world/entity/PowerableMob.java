// Stand-in for Minecraft's mob drawn with a power aura.
package net.minecraft.world.entity;

public interface PowerableMob {
	boolean m_7090_(); // isPowered
}
