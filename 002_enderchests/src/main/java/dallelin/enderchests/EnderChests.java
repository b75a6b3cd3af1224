package dallelin.enderchests;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.IContainerFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dallelin.core.common.MyCreativeTab;
import dallelin.enderchests.client.gui.GuiEnderChest;
import dallelin.enderchests.client.misc.EventHandlerClient;
import dallelin.enderchests.client.render.RenderRegistry;
import dallelin.enderchests.common.block.BlockEnderChest;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.item.ItemBlockEnderChest;
import dallelin.enderchests.common.item.ItemEnderBag;
import dallelin.enderchests.common.item.ItemEnderPouch;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.EventHandler;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;
import dallelin.enderchests.modintegration.ModIntegration;

@Mod("enderchests")
@Mod.EventBusSubscriber(modid = "enderchests")
public class EnderChests
{
	public static final Logger LOGGER = LogManager.getLogger("enderchests");

	public EnderChests()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configuration.spec);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new EventHandler());

		Values.minecraftDir = System.getProperty("user.dir");

		for (DyeColor color : DyeColor.values())
			Values.colorValues[color.m_41060_()] = color.m_41071_();

		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
			MinecraftForge.EVENT_BUS.register(new EventHandlerClient());
			RenderRegistry.setupNow();
		});
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event)
	{
		Values.blockEnderChest = new BlockEnderChest().setRegistryName("ender_chest");
		event.getRegistry().register(Values.blockEnderChest);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event)
	{
		Values.tabEnderChests = new MyCreativeTab("enderchests", () -> new ItemStack(Values.blockEnderChest));
		Values.itemEnderBag = new ItemEnderBag(new Item.Properties().m_41487_(1).m_41491_(Values.tabEnderChests)).setRegistryName("ender_bag");
		event.getRegistry().registerAll(new ItemBlockEnderChest(Values.blockEnderChest, new Item.Properties().m_41491_(Values.tabEnderChests)).setRegistryName("ender_chest"), Values.itemEnderBag, new ItemEnderPouch(new Item.Properties().m_41487_(1).m_41491_(Values.tabEnderChests)).setRegistryName("ender_pouch"));
	}

	@SubscribeEvent
	public void registerTiles(RegistryEvent.Register<BlockEntityType<?>> event)
	{
		Values.tileEnderChest = BlockEntityType.Builder.m_155273_(TileEntityEnderChest::new, Values.blockEnderChest).m_58966_(null);
		event.getRegistry().register(Values.tileEnderChest.setRegistryName("ender_chest"));
	}

	@SubscribeEvent
	public void registerMenus(RegistryEvent.Register<MenuType<?>> event)
	{
		// The client builds its copy of the menu from the data the server wrote when opening it.
		event.getRegistry().registerAll(new MenuType<>((IContainerFactory<ContainerEnderChest>) (windowId, inventory, data) -> new ContainerEnderChest(windowId, inventory, (TileEntityEnderChest) inventory.f_35978_.m_20193_().m_7702_(data.m_130135_()))).setRegistryName("ender_chest"),
				new MenuType<>((IContainerFactory<ContainerEnderChest>) (windowId, inventory, data) -> new ContainerEnderChest(windowId, inventory, ChestHelper.getChest(inventory.f_35978_.m_20193_(), data.m_130277_(), data.m_130277_()), data.m_130277_())).setRegistryName("ender_bag"));
	}

	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event)
	{
		MenuScreens.m_96206_(Values.Container.ENDER_CHEST, GuiEnderChest::new);
		MenuScreens.m_96206_(Values.Container.ENDER_BAG, GuiEnderChest::new);
		RenderRegistry.setupLater();
	}

	@SubscribeEvent
	public void sendComms(InterModEnqueueEvent event)
	{
		new ModIntegration();
	}

	@SubscribeEvent
	public static void serverAboutToStart(ServerAboutToStartEvent event)
	{
		ChestHelper.INSTANCE.loadChestData();
	}

	@SubscribeEvent
	public static void serverStopped(ServerStoppedEvent event)
	{
		ChestHelper.INSTANCE.unloadChestData();
	}
}
