// Stand-in for Minecraft's block entity renderer factory.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(Context context); // create

	/**
	 * Empty here; Minecraft's context carries the dispatchers, model set and font.
	 */
	class Context {}
}
