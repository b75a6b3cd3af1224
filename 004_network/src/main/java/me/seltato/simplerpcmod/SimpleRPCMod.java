/*
 * Opens the mod's SimpleChannel and registers ConfigPacket on it as message 0, with its encoder,
 * decoding constructor and handler.
 */
package me.seltato.simplerpcmod;

import me.seltato.simplerpcmod.network.ConfigPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod(SimpleRPCMod.MODID)
public class SimpleRPCMod {

    public static final String MODID = "simplerpcmod";
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance predicates compare the peer's version with "1", so a client or server
     * reporting anything else is rejected.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public SimpleRPCMod() {
        CHANNEL.registerMessage(0, ConfigPacket.class, ConfigPacket::toBytes, ConfigPacket::new, ConfigPacket::handle);
    }
}
