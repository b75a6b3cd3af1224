// Host stand-in (Forge's mod loader and the game's start): finds the @Mod classes, runs the loading events, starts, ticks, saves and stops an integrated server.
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	private static final Map<String, FMLJavaModLoadingContext> MODS = new LinkedHashMap<>();
	private static boolean booted;

	public static void main(String[] args) {
		boot();
		Path world = Paths.get(args.length > 0 ? args[0] : "run/world");
		MinecraftServer server = startServer(world);
		System.out.println("Server started with world " + world.toAbsolutePath());
		System.out.println(server.joinPlayer(args.length > 1 ? args[1] : "Player").m_7755_().getString() + " joined the game");
		tick(server, 20);
		server.stop();
		System.out.println("Ticked 20 times, saved and stopped.");
	}

	public static synchronized void boot() {
		if (booted) return;
		booted = true;
		for (String vanilla : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.level.material.Fluids", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType", "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.effect.MobEffects"))
			load(vanilla);
		List<Class<?>> classes = ModRoots.classes();
		// Mods are built one at a time on this thread, in classpath order. Subscribers are
		// registered only after every mod is built, while Forge registers each mod's subscribers
		// right after that mod's constructor.
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null) continue;
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(mod.value());
			MODS.put(mod.value(), context);
			ModList.get().getMods().put(mod.value(), null);
			FMLJavaModLoadingContext.set(context);
			try {
				ModList.get().getMods().put(mod.value(), type.getConstructor().newInstance());
			}
			catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + mod.value(), e);
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || !List.of(subscriber.value()).contains(FMLEnvironment.dist)) continue;
			if (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE) MinecraftForge.EVENT_BUS.register(type);
			else MODS.get(subscriber.modid()).getModEventBus().register(type);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) postToMods(modId -> registerEvent(registry));
		// Holders are filled once, after all registry events, while Forge fills them after each
		// registry's event.
		for (Class<?> type : classes) injectObjectHolders(type);
		postToMods(modId -> new EntityAttributeCreationEvent());
		postToMods(modId -> new FMLCommonSetupEvent());
		if (FMLEnvironment.dist.isClient()) {
			Minecraft minecraft = Minecraft.m_91087_();
			postToMods(modId -> new ColorHandlerEvent.Block(minecraft.m_91298_()));
			postToMods(modId -> new ColorHandlerEvent.Item(minecraft.getItemColors(), minecraft.m_91298_()));
			postToMods(modId -> new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.m_167973_()));
			postToMods(modId -> new EntityRenderersEvent.RegisterRenderers());
			postToMods(modId -> new FMLClientSetupEvent());
			minecraft.m_91290_().reload();
		}
		postToMods(modId -> new InterModEnqueueEvent());
		postToMods(InterModProcessEvent::new);
		FMLJavaModLoadingContext.set(null);
		for (String modId : MODS.keySet()) {
			System.out.println("[" + modId + "] loaded " + ModList.get().getMods().get(modId).getClass().getName());
			List<String> channels = NetworkRegistry.getChannels().keySet().stream().filter(n -> n.m_135827_().equals(modId)).map(ResourceLocation::toString).toList();
			if (!channels.isEmpty()) System.out.println("[" + modId + "] network channels: " + channels);
			for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
				List<String> names = registry.getValues().stream().map(IForgeRegistryEntry::getRegistryName).filter(n -> n.m_135827_().equals(modId)).map(ResourceLocation::toString).toList();
				if (!names.isEmpty()) System.out.println("[" + modId + "] " + registry.getTagFolder() + ": " + names);
			}
		}
	}

	private static void load(String name) {
		try {
			Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Event registerEvent(ForgeRegistry<?> registry) { return new RegistryEvent.Register(registry); }

	public static void postToMods(Function<String, Event> factory) {
		for (Map.Entry<String, FMLJavaModLoadingContext> mod : MODS.entrySet()) {
			FMLJavaModLoadingContext.set(mod.getValue());
			Event event = factory.apply(mod.getKey());
			mod.getValue().getModEventBus().post(event);
			// Queued work runs right after this mod's handlers. Forge runs handlers in parallel
			// and runs the queued work on the main thread only once every mod has handled the
			// event.
			if (event instanceof ParallelDispatchEvent dispatch) dispatch.runQueuedWork();
		}
	}

	private static void injectObjectHolders(Class<?> type) {
		ObjectHolder holder = type.getAnnotation(ObjectHolder.class);
		for (Field field : type.getDeclaredFields()) {
			ObjectHolder own = field.getAnnotation(ObjectHolder.class);
			// Under a class-level holder, any static field qualifies here; Forge takes only public
			// static final fields there.
			if ((holder == null && own == null) || !Modifier.isStatic(field.getModifiers())) continue;
			load(type.getName());
			ResourceLocation name = own != null ? new ResourceLocation(own.value()) : new ResourceLocation(holder.value(), field.getName().toLowerCase());
			for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
				if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && registry.containsKey(name))
					setStatic(field, registry.getValue(name));
		}
	}

	private static void setStatic(Field field, Object value) {
		try {
			Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot inject " + field, e);
		}
	}

	public static MinecraftServer startServer(Path worldDir) {
		boot();
		MinecraftServer server = new MinecraftServer(worldDir);
		server.start();
		return server;
	}

	public static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			if (FMLEnvironment.dist.isClient()) Minecraft.m_91087_().tick();
		}
	}
}
