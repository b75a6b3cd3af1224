// Stand-in for Minecraft's client: its level and player once connected to the integrated server, colour tables, and its tick.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkRegistry;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_; // level
	public LocalPlayer f_91074_; // player
	public Screen f_91080_; // screen
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

	public static Minecraft m_91087_() { // getInstance
		// Builds the client lazily on first call, whereas Minecraft's instance is set once by the
		// game's own startup.
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public BlockColors m_91298_() { return blockColors; } // getBlockColors

	public EntityModelSet m_167973_() { return entityModels; } // getEntityModels

	public ItemRenderer m_91291_() { return itemRenderer; } // getItemRenderer

	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; } // getEntityRenderDispatcher

	public ItemColors getItemColors() { return itemColors; }

	public BlockRenderDispatcher m_91289_() { return blockRenderer; } // getBlockRenderer

	public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; } // getBlockEntityRenderDispatcher

	public void m_91152_(Screen screen) { // setScreen
		f_91080_ = screen;
		// Inits the new screen at its own current size; Minecraft first closes the old screen and
		// inits the new one at the window's scaled size.
		if (screen != null) screen.m_6575_(this, screen.f_96543_, screen.f_96544_);
	}

	public void connect(ServerPlayer serverPlayer) {
		f_91073_ = new ClientLevel();
		f_91074_ = new LocalPlayer(f_91073_, serverPlayer.m_36316_());
		f_91074_.m_7678_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_());
		f_91073_.m_7967_(f_91074_);
		serverPlayer.m_9236_().connectClient(f_91073_);
		serverPlayer.f_8906_.f_9742_.setReceiver(packet -> {
			if (packet instanceof ClientboundChatPacket chat) f_91074_.m_5661_(chat.message(), chat.type() == ChatType.GAME_INFO);
			else if (packet instanceof ClientboundCustomPayloadPacket payload) NetworkRegistry.receiveOnClient(payload);
		});
	}

	public void disconnect() {
		f_91073_ = null;
		f_91074_ = null;
	}

	public void tick() {
		if (f_91073_ == null) return;
		f_91073_.tick();
		// Fires the overlay event once per tick here, while Forge fires overlay events while each
		// frame is rendered.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.LAYER));
	}
}
