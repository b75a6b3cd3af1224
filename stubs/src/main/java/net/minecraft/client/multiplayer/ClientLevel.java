// Stand-in for Minecraft's client level: a mirror of the server level's blocks, kept up to date as the network would.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	public ClientLevel() { super(true); }

	public void receiveBlock(BlockPos pos, BlockState state, BlockEntity serverBlockEntity, boolean wholeChunk) {
		m_7731_(pos, state, 0);
		BlockEntity blockEntity = m_7702_(pos);
		if (blockEntity == null || serverBlockEntity == null) return;
		if (wholeChunk) blockEntity.handleUpdateTag(serverBlockEntity.m_5995_());
		else {
			ClientboundBlockEntityDataPacket packet = serverBlockEntity.m_58483_();
			if (packet != null) blockEntity.onDataPacket(null, packet);
		}
	}
}
