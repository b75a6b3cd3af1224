/*
 * Mod entry point. The constructor registers the common config, subscribes this instance to the
 * mod bus for registry and setup events, creates the creative tab, and registers a single network
 * message that carries a String from server to client; on the client it also registers client
 * handlers. The static handlers, found through EventBusSubscriber, tie tank data to the server's
 * lifetime: it loads when the server starts, is saved on each world save and is cleared once the
 * server stops. They also rebuild the configured item lists when tags update. Blocks must be
 * registered before items and block entity types, because both read Values.blockEnderTank.
 */
package dallelin.endertanks;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dallelin.core.common.MyCreativeTab;
import dallelin.endertanks.client.misc.EventHandlerClient;
import dallelin.endertanks.client.render.RenderRegistry;
import dallelin.endertanks.common.block.BlockEnderTank;
import dallelin.endertanks.common.item.ItemEnderBucket;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;
import dallelin.endertanks.modintegration.ModIntegration;

@Mod("endertanks")
@Mod.EventBusSubscriber(modid = "endertanks")
public class EnderTanks
{
	public static final Logger LOGGER = LogManager.getLogger("endertanks");
	/**
	 * The protocol version is "1", and both sides accept only an exact "1", so a peer reporting
	 * any other version is refused.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("endertanks", "main"), () -> "1", "1"::equals, "1"::equals);

	public EnderTanks()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configuration.SPEC);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The icon supplier is lazy, so it reads Values.blockEnderTank only when the icon is
		// requested, after registerBlocks has set it.
		Values.tabEnderTanks = new MyCreativeTab("endertanks", () -> new ItemStack(Values.blockEnderTank));

		// Message id 0 is written and read as a plain String. The handler queues its work onto the
		// main thread, passes the text to EventHandlerClient.setDelayedMessage only on the client
		// distribution, and marks the packet handled. TankInfoHelper.sendInfo is the sender.
		CHANNEL.registerMessage(0, String.class, (message, buffer) -> buffer.m_130070_(message), FriendlyByteBuf::m_130277_, (message, context) -> {
			context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> EventHandlerClient.setDelayedMessage(message)));
			context.get().setPacketHandled(true);
		});

		// DistExecutor runs this only on the client, so client-only classes are never loaded on a
		// dedicated server.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
			MinecraftForge.EVENT_BUS.register(new EventHandlerClient());
			RenderRegistry.setupNow();
		});
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event)
	{
		Values.blockEnderTank = new BlockEnderTank().setRegistryName("ender_tank");
		event.getRegistry().register(Values.blockEnderTank);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event)
	{
		// The BlockItem wraps Values.blockEnderTank, which registerBlocks set when the block
		// registry event fired earlier.
		event.getRegistry().register(new BlockItem(Values.blockEnderTank, new Item.Properties().m_41491_(Values.tabEnderTanks)).setRegistryName("ender_tank"));
		Values.itemEnderBucket = new ItemEnderBucket().setRegistryName("ender_bucket");
		event.getRegistry().register(Values.itemEnderBucket);
	}

	@SubscribeEvent
	public void registerTiles(RegistryEvent.Register<BlockEntityType<?>> event)
	{
		// The builder is given the tile's constructor and Values.blockEnderTank, so the block must
		// already be registered.
		Values.tileEnderTank = BlockEntityType.Builder.m_155273_(TileEntityEnderTank::new, Values.blockEnderTank).m_58966_(null);
		event.getRegistry().register(Values.tileEnderTank.setRegistryName("ender_tank"));
	}

	@SubscribeEvent
	public void commonSetup(FMLCommonSetupEvent event)
	{
		// Fills Values.colorValues at index color.m_41060_() with color.m_41071_() for every dye
		// colour.
		for (DyeColor color : DyeColor.values()) Values.colorValues[color.m_41060_()] = color.m_41071_();
		Values.minecraftDir = System.getProperty("user.dir");
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event) { event.enqueueWork(RenderRegistry::setupLater); }

	@SubscribeEvent
	public void enqueueIMC(InterModEnqueueEvent event) { new ModIntegration(); }

	@SubscribeEvent
	public static void serverStarting(ServerStartingEvent event) { TankHelper.INSTANCE.loadTankData(); }

	@SubscribeEvent
	public static void worldSave(WorldEvent.Save event) { TankHelper.INSTANCE.saveTankData(event); }

	/**
	 * Clears both the database and the save directory, so the next server start reads fresh data
	 * and no stale containers are written.
	 */
	@SubscribeEvent
	public static void serverStopped(ServerStoppedEvent event) { TankHelper.INSTANCE.unloadTankData(); }

	/**
	 * Tag contents can change on reload, so lists built from "#" entries are expanded again.
	 */
	@SubscribeEvent
	public static void tagsUpdated(TagsUpdatedEvent event) { Configuration.processTagLists(); }

	/**
	 * Returns early unless event.getPlayer().m_6047_() is true, the held stack's m_41619_() is
	 * false and the clicked block is a BlockEnderTank. On SUCCESS from onBlockActivated the event
	 * is cancelled with that result. Otherwise only the block's own use is denied.
	 */
	@SubscribeEvent
	public static void rightClickBlock(PlayerInteractEvent.RightClickBlock event)
	{
		BlockState state = event.getWorld().m_8055_(event.getPos());
		if (!event.getPlayer().m_6047_() || event.getItemStack().m_41619_() || !(state.m_60734_() instanceof BlockEnderTank)) return;

		if (((BlockEnderTank) state.m_60734_()).onBlockActivated(state, event.getWorld(), event.getPos(), event.getPlayer(), event.getHand(), event.getItemStack(), event.getHitVec().m_82434_()) == InteractionResult.SUCCESS)
		{
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.SUCCESS);
		}
		else event.setUseBlock(Event.Result.DENY);
	}
}
