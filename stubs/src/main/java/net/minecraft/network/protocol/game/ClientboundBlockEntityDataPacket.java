// Stand-in for Minecraft's packet carrying a block entity's data to the client.
package net.minecraft.network.protocol.game;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<Object> {
	private final BlockPos pos;
	/**
	 * Carries no block entity type, which the game's packet also sends.
	 */
	private final CompoundTag tag;

	private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
		this.pos = pos;
		this.tag = tag;
	}

	public static ClientboundBlockEntityDataPacket m_195642_(BlockEntity blockEntity, Function<BlockEntity, CompoundTag> getter) { // create
		return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), getter.apply(blockEntity));
	}

	public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) { return m_195642_(blockEntity, BlockEntity::m_5995_); } // create

	public BlockPos m_131704_() { return pos; } // getPos

	public CompoundTag m_131708_() { return tag; } // getTag
}
