/*
 * Sends a ServerConfig as a Java-serialized byte array and, on receipt, deserializes it and passes
 * it to RichPresenceCore through the context's work queue. Exceptions in either direction are
 * swallowed, so a failed decode leaves serverConfig null and handle skips it.
 */
package me.seltato.simplerpcmod.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.function.Supplier;

import me.seltato.simplerpclib.configuration.ServerConfig;
import me.seltato.simplerpclib.discordutils.RichPresenceCore;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ConfigPacket {

    /**
     * Allow-list: classes under ServerConfig's package tree, java.lang and java.util pass, and the
     * trailing !* rejects every other class.
     */
    private static final ObjectInputFilter CONFIG_FILTER = ObjectInputFilter.Config.createFilter(
            ServerConfig.class.getPackageName() + ".**;java.lang.*;java.util.*;!*");

    private ServerConfig serverConfig;

    public ConfigPacket(FriendlyByteBuf buffer) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(buffer.m_130052_());
            ObjectInputStream ois = new ObjectInputStream(bis);
            // Set before readObject so the filter checks every class the stream resolves.
            ois.setObjectInputFilter(CONFIG_FILTER);
            serverConfig = (ServerConfig) ois.readObject();
        } catch (Exception ignored) {
        }
    }

    public ConfigPacket(ServerConfig serverConfig) {
        this.serverConfig = serverConfig;
    }

    public void toBytes(FriendlyByteBuf buffer) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(serverConfig);
            oos.flush();
            buffer.m_130087_(bos.toByteArray());
        } catch (Exception ignored) { }
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (serverConfig != null) {
                RichPresenceCore.setServerConfig(serverConfig);
            }
        });
        // True marks the packet handled; the config update runs later in the queued task.
        return true;
    }
}
