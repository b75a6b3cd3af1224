/*
 * Checks that a ServerConfig sent over the mod channel arrives in the client's rich presence state
 * as an equal but separate object. It also checks that malformed bytes, or a serialized object of
 * a subclass from another package, leave the last good config in place. sendConfig goes through
 * the channel's own encoder, while sendRaw builds a payload by hand, so the decoder sees bytes the
 * encoder never writes.
 */
package me.seltato.simplerpcmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Path;

import io.netty.buffer.Unpooled;
import me.seltato.simplerpclib.configuration.ServerConfig;
import me.seltato.simplerpclib.discordutils.RichPresenceCore;
import me.seltato.simplerpcmod.network.ConfigPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Launcher;

class ConfigPacketTest {

    @TempDir
    static Path world;
    static MinecraftServer server;
    static ServerPlayer player;

    /** Outside ServerConfig's package, so the packet's filter must refuse it. */
    static class ForeignConfig extends ServerConfig {
        ForeignConfig() {
            super("foreign", "foreign");
        }
    }

    @BeforeAll
    static void start() {
        server = Launcher.startServer(world);
        player = server.joinPlayer("Alice");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    private static void sendConfig(ServerConfig config) {
        SimpleRPCMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ConfigPacket(config));
    }

    private static void sendRaw(byte[] payload) {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // The leading 0 is the index ConfigPacket was registered under, which routes the payload
        // to its decoder.
        buffer.writeByte(0);
        buffer.m_130087_(payload);
        player.f_8906_.m_141995_(new ClientboundCustomPayloadPacket(SimpleRPCMod.CHANNEL.getName(), buffer));
    }

    @Test
    void serverConfigReachesTheClientsRichPresence() {
        ServerConfig config = new ServerConfig("Survival", "Exploring");
        sendConfig(config);
        assertEquals(config, RichPresenceCore.getServerConfig());
        // The client must keep a decoded copy, not the very object that was sent.
        assertNotSame(config, RichPresenceCore.getServerConfig());
    }

    @Test
    void invalidOrForeignPacketsLeaveTheConfigUnchanged() throws IOException {
        ServerConfig config = new ServerConfig("Creative", "Building");
        sendConfig(config);

        // Four bytes that do not form a serialized object must be rejected without replacing the
        // stored config.
        sendRaw(new byte[] {1, 2, 3, 4});
        assertEquals(config, RichPresenceCore.getServerConfig());

        // Java serialization of ForeignConfig gives a well-formed stream, so only the class check
        // can refuse it.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ForeignConfig());
        }
        sendRaw(bytes.toByteArray());
        assertEquals(config, RichPresenceCore.getServerConfig());
    }
}
