// Stand-in for Minecraft's block entity with a lid.
package net.minecraft.world.level.block.entity;

public interface LidBlockEntity {
	float m_6683_(float partialTick); // getOpenNess
}
