// Stand-in for Minecraft's baked model: which block state it draws (its geometry is not kept).
package net.minecraft.client.resources.model;

import net.minecraft.world.level.block.state.BlockState;

public record BakedModel(BlockState state) {}
