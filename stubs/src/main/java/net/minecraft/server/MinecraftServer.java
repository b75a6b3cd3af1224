// Stand-in for Minecraft's integrated server: one level in a world folder, players, data packs, ticking, saving and stopping.
package net.minecraft.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.server.ServerLifecycleHooks;

import host.DataPack;

public class MinecraftServer {
	private final Path worldDir;
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final LootTables lootTables = new LootTables();
	private final Scoreboard scoreboard = new Scoreboard();
	private int tickCount;

	public MinecraftServer(Path worldDir) { this.worldDir = worldDir; }

	public Path m_129843_(LevelResource resource) { return worldDir.resolve(resource.m_78187_()); } // getWorldPath

	public ServerLevel m_129783_() { return overworld; } // overworld

	/**
	 * Only one level, where the game also has the Nether and the End.
	 */
	public Iterable<ServerLevel> m_129785_() { return List.of(overworld); } // getAllLevels

	public PlayerList m_6846_() { return playerList; } // getPlayerList

	public LootTables m_129898_() { return lootTables; } // getLootTables

	public Scoreboard m_129896_() { return scoreboard; } // getScoreboard

	public int m_129921_() { return tickCount; } // getTickCount

	/**
	 * Runs the task at once on the caller's thread; the game queues it when called off the server
	 * thread.
	 */
	public void execute(Runnable task) { task.run(); }

	private File levelFile() { return worldDir.resolve("level.nbt").toFile(); }

	public void start() {
		ServerLifecycleHooks.setCurrentServer(this);
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(this));
		overworld.load(levelFile());
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
		DataPack.load(this);
		MinecraftForge.EVENT_BUS.post(new TagsUpdatedEvent());
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
	}

	public ServerPlayer joinPlayer(String name) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		ServerPlayer player = new ServerPlayer(this, overworld, profile);
		playerList.m_11314_().add(player);
		overworld.m_7967_(player);
		if (FMLEnvironment.dist.isClient() && Minecraft.m_91087_().f_91074_ == null) Minecraft.m_91087_().connect(player);
		return player;
	}

	public void tick() {
		tickCount++;
		overworld.tick();
	}

	public void save() {
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(overworld));
		overworld.save(levelFile());
	}

	public void stop() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		save();
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(overworld));
		playerList.m_11314_().forEach(ServerPlayer::m_146870_);
		playerList.m_11314_().clear();
		if (FMLEnvironment.dist.isClient()) Minecraft.m_91087_().disconnect();
		MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(this));
		ServerLifecycleHooks.setCurrentServer(null);
	}
}
