// Stand-in for Forge's menu opening: the server's menu, then, for the client's player, the client's copy made by the menu type from the extra data and the screen registered for it.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NetworkHooks {
	private static int containerCounter;

	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) { openGui(player, provider, data -> data.m_130064_(pos)); }

	public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (player.f_36096_ != null) player.m_6915_();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
		if (menu == null) return;
		player.f_36096_ = menu;
		LocalPlayer client = FMLEnvironment.dist.isClient() ? Minecraft.m_91087_().f_91074_ : null;
		if (client != null && client.m_142081_().equals(player.m_142081_())) {
			FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
			extraData.accept(data);
			menu.remote = client.f_36096_ = menu.m_6772_().create(menu.f_38840_, client.m_150109_(), data);
			Minecraft.m_91087_().m_91152_(MenuScreens.create(menu.m_6772_(), client.f_36096_, client.m_150109_(), provider.m_5446_()));
		}
		menu.m_38946_();
	}
}
