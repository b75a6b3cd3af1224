// Stand-in for Minecraft's chat packet to the client.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public record ClientboundChatPacket(Component message, ChatType type, UUID sender) implements Packet<Object> {}
