// Stand-in for Minecraft's packet carrying a mod channel's bytes to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;

public class ClientboundCustomPayloadPacket implements Packet<Object> {
	private final ResourceLocation identifier;
	private final FriendlyByteBuf data;

	/**
	 * No check on payload size, where the game's constructor throws above 1048576 bytes.
	 */
	public ClientboundCustomPayloadPacket(ResourceLocation identifier, FriendlyByteBuf data) {
		this.identifier = identifier;
		this.data = data;
	}

	public ResourceLocation m_132042_() { return identifier; } // getIdentifier

	public FriendlyByteBuf m_132045_() { return data; } // getData
}
