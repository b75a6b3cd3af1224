// Stand-in for Minecraft's boss bar packet to the client: which bar, what changed and its progress.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;

public record ClientboundBossEventPacket(UUID id, Operation operation, float progress) implements Packet<Object> {
	public enum Operation { ADD, REMOVE, UPDATE_PROGRESS }
}
