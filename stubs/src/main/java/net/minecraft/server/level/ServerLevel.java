// Stand-in for Minecraft's server level: scheduled ticks, entity tracking, saving to the world folder and the mirror to the client.
package net.minecraft.server.level;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private record ScheduledTick(BlockPos pos, Block block, long due) {}

	private final MinecraftServer server;
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	private final Map<Entity, Set<ServerPlayer>> seenBy = new java.util.HashMap<>();
	private final Set<BlockPos> changed = new HashSet<>();
	public ClientLevel client;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_142572_() { return server; } // getServer

	@Override
	public ServerLevel m_6018_() { return this; }

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) { // scheduleTick, once per block and position
		if (scheduledTicks.stream().noneMatch(t -> t.pos().equals(pos) && t.block() == block)) scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	@Override
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		if (client != null) client.receiveBlock(pos, newState, m_7702_(pos), false);
		changed.add(pos);
	}

	@Override
	public void m_7696_(BlockPos pos, Block block, int id, int param) {
		super.m_7696_(pos, block, id, param);
		if (client != null) client.m_7696_(pos, block, id, param);
	}

	public void connectClient(ClientLevel clientLevel) {
		this.client = clientLevel;
		states.forEach((pos, state) -> clientLevel.receiveBlock(pos, state, m_7702_(pos), true));
	}

	@Override
	public void tick() {
		// Runs every due tick in scheduling order with no cap; the game orders by due time and
		// priority and caps each tick at 65536.
		List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60713_(tick.block())) tick.block().m_7458_(state, this, tick.pos(), f_46441_);
		}
		super.tick();
		updateTracking();
		// As the chunk's broadcast at the end of a tick would
		if (client != null) changed.forEach(pos -> client.receiveBlock(pos, m_8055_(pos), m_7702_(pos), false));
		changed.clear();
	}

	private void updateTracking() {
		List<ServerPlayer> players = m_6907_().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
		for (Entity entity : getAllEntities()) {
			// Players are never tracked here; the game tracks other players too.
			if (entity instanceof Player) continue;
			Set<ServerPlayer> seen = seenBy.computeIfAbsent(entity, e -> new HashSet<>());
			double range = entity.m_6095_().m_20681_() * 16D;
			for (ServerPlayer player : players) {
				// Uses full 3D distance with no view-distance cap, where the game measures only
				// horizontally and limits the range by view distance.
				boolean inRange = !player.m_146910_() && player.m_20280_(entity) <= range * range;
				if (inRange && seen.add(player)) entity.m_6452_(player);
				else if (!inRange && seen.remove(player)) entity.m_6457_(player);
			}
		}
		seenBy.keySet().removeIf(Entity::m_146910_);
	}

	public void save(File file) {
		CompoundTag root = new CompoundTag();
		ListTag blocks = new ListTag(), blockEntityTags = new ListTag(), entityTags = new ListTag(), ticks = new ListTag();
		states.forEach((pos, state) -> {
			CompoundTag tag = new CompoundTag();
			tag.m_128356_("pos", pos.m_121878_());
			tag.m_128359_("state", state.toString());
			blocks.add(tag);
		});
		blockEntities.values().forEach(be -> blockEntityTags.add(be.m_187480_()));
		for (Entity entity : getAllEntities()) {
			CompoundTag tag = new CompoundTag();
			if (!(entity instanceof Player) && entity.m_20223_(tag)) entityTags.add(tag);
		}
		root.m_128365_("blocks", blocks);
		root.m_128365_("block_entities", blockEntityTags);
		for (ScheduledTick tick : scheduledTicks) {
			CompoundTag tag = new CompoundTag();
			tag.m_128356_("pos", tick.pos().m_121878_());
			tag.m_128359_("block", tick.block().getRegistryName().toString());
			tag.m_128356_("due", tick.due());
			ticks.add(tag);
		}
		root.m_128365_("entities", entityTags);
		root.m_128365_("ticks", ticks);
		root.m_128365_("scoreboard", server.m_129896_().save());
		root.m_128405_("time", (int) gameTime);
		try {
			file.getParentFile().mkdirs();
			NbtIo.m_128944_(root, file);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void load(File file) {
		if (!file.exists()) return;
		CompoundTag root;
		try {
			root = NbtIo.m_128937_(file);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		gameTime = root.m_128451_("time");
		server.m_129896_().load(root.m_128469_("scoreboard"));
		ListTag ticks = root.m_128437_("ticks", 10);
		for (int i = 0; i < ticks.size(); i++) {
			CompoundTag tag = ticks.m_128728_(i);
			scheduledTicks.add(new ScheduledTick(BlockPos.m_122022_(tag.m_128454_("pos")), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("block"))), tag.m_128454_("due")));
		}
		ListTag blocks = root.m_128437_("blocks", 10);
		for (int i = 0; i < blocks.size(); i++) {
			CompoundTag tag = blocks.m_128728_(i);
			BlockState state = parseState(tag.m_128461_("state"));
			if (state != null) states.put(BlockPos.m_122022_(tag.m_128454_("pos")), state);
		}
		ListTag blockEntityTags = root.m_128437_("block_entities", 10);
		for (int i = 0; i < blockEntityTags.size(); i++) {
			CompoundTag tag = blockEntityTags.m_128728_(i);
			BlockPos pos = new BlockPos(tag.m_128451_("x"), tag.m_128451_("y"), tag.m_128451_("z"));
			BlockEntity blockEntity = BlockEntity.m_155241_(pos, m_8055_(pos), tag);
			if (blockEntity != null) m_151523_(blockEntity);
		}
		ListTag entityTags = root.m_128437_("entities", 10);
		for (int i = 0; i < entityTags.size(); i++)
			EntityType.m_20642_(entityTags.m_128728_(i), this).ifPresent(this::m_7967_);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState parseState(String text) {
		int bracket = text.indexOf('[');
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(bracket < 0 ? text : text.substring(0, bracket)));
		if (block == null) return null;
		BlockState state = block.m_49966_();
		if (bracket >= 0)
			for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
				String[] kv = pair.split("=");
				Property property = block.m_49965_().m_61081_(kv[0]);
				if (property != null) state = state.m_61124_(property, (Comparable) property.m_6215_(kv[1]).orElseThrow());
			}
		return state;
	}
}
