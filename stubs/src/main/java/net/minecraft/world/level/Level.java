// Stand-in for Minecraft's level: block states, block entities and entities in maps, with ticking.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.server.ServerLifecycleHooks;

public abstract class Level implements LevelAccessor, BlockAndTintGetter {
	public final boolean f_46443_; // isClientSide
	public final Random f_46441_ = new Random(); // random
	protected final Map<BlockPos, BlockState> states = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final WorldBorder border = new WorldBorder();
	protected long gameTime;

	protected Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

	@Override
	public boolean m_5776_() { return f_46443_; }

	@Override
	public Random m_5822_() { return f_46441_; }

	public long m_46467_() { return gameTime; } // getGameTime

	public WorldBorder m_6857_() { return border; } // getWorldBorder

	public Scoreboard m_6188_() { return ServerLifecycleHooks.getCurrentServer().m_129896_(); } // getScoreboard (the client's mirrors the server's)

	/**
	 * Always true here; Minecraft checks that the chunk holding the position is loaded.
	 */
	public boolean m_46805_(BlockPos pos) { return true; } // isLoaded

	@Override
	public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); } // getFluidState

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	public void m_151523_(BlockEntity blockEntity) { // setBlockEntity
		BlockEntity old = blockEntities.put(blockEntity.m_58899_(), blockEntity);
		if (old != null && old != blockEntity) old.m_7651_();
		blockEntity.m_142339_(this);
		blockEntity.m_6339_();
		blockEntity.onLoad();
	}

	public void m_46747_(BlockPos pos) { // removeBlockEntity
		BlockEntity old = blockEntities.remove(pos);
		if (old != null) old.m_7651_();
	}

	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); } // setBlockAndUpdate

	/**
	 * Neighbour shape updates, which Minecraft also performs, are not done here.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
		BlockState old = m_8055_(pos);
		if (old.equals(state)) return false;
		if (state.m_60795_()) states.remove(pos);
		else states.put(pos, state);
		if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
		else if (old.m_155947_() && !state.m_60713_(old.m_60734_())) m_46747_(pos);
		if (state.m_155947_()) {
			BlockEntity blockEntity = m_7702_(pos);
			if (blockEntity == null) {
				blockEntity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
				if (blockEntity != null) m_151523_(blockEntity);
			}
			else blockEntity.m_155250_(state);
		}
		if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
		if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
		if ((flags & 1) != 0) m_46672_(pos, state.m_60734_());
		return true;
	}

	public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, m_6425_(pos).m_76188_(), 3); } // removeBlock

	/**
	 * Minecraft also sends the block's break effect; this stub does not.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) { // destroyBlock
		BlockState state = m_8055_(pos);
		if (state.m_60795_()) return false;
		if (drop && this instanceof ServerLevel serverLevel)
			for (ItemStack stack : Block.m_49874_(state, serverLevel, pos, m_7702_(pos), null, ItemStack.f_41583_)) Block.m_49840_(this, pos, stack);
		return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
	}

	public void m_46672_(BlockPos pos, Block block) { // updateNeighborsAt
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.m_142300_(direction);
			BlockState state = m_8055_(neighbor);
			state.m_60734_().m_6861_(state, this, neighbor, block, pos, false);
		}
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {} // sendBlockUpdated

	public void m_7696_(BlockPos pos, Block block, int id, int param) { // blockEvent
		BlockState state = m_8055_(pos);
		if (state.m_60713_(block)) block.m_8133_(state, this, pos, id, param);
	}

	/**
	 * The context is ignored and any entity touching the shape counts, while Minecraft skips
	 * entities that do not block building.
	 */
	public boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) { // isUnobstructed
		return state.m_60808_(this, pos).m_83299_().stream().allMatch(box -> m_45976_(Entity.class, box.m_82338_(pos)).isEmpty());
	}

	/**
	 * Only each neighbour's own signal counts; Minecraft also counts strong power fed into a solid
	 * neighbour.
	 */
	public boolean m_46753_(BlockPos pos) { // hasNeighborSignal
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.m_142300_(direction);
			if (m_8055_(neighbor).m_60746_(this, neighbor, direction) > 0) return true;
		}
		return false;
	}

	/**
	 * Scheduled block ticks are dropped, so the block's tick never runs from here.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {} // playSound

	/**
	 * Tests every block in the box spanned by the ray's ends and keeps the hit nearest the start,
	 * ignoring the context's block and fluid modes that Minecraft applies.
	 */
	public BlockHitResult m_45547_(ClipContext context) { // clip
		Vec3 from = context.m_45702_(), to = context.m_45693_();
		BlockHitResult best = null;
		AABB box = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_);
		for (int x = (int) Math.floor(box.f_82288_); x <= Math.floor(box.f_82291_); x++)
			for (int y = (int) Math.floor(box.f_82289_); y <= Math.floor(box.f_82292_); y++)
				for (int z = (int) Math.floor(box.f_82290_); z <= Math.floor(box.f_82293_); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					VoxelShape shape = m_8055_(pos).m_60808_(this, pos);
					BlockHitResult hit = shape.m_83281_() ? null : shape.m_83220_(from, to, pos);
					if (hit != null && (best == null || hit.m_82450_().m_82557_(from) < best.m_82450_().m_82557_(from))) best = hit;
				}
		if (best != null) return best;
		Vec3 dir = to.m_82546_(from);
		return BlockHitResult.m_82426_(to, Direction.m_122378_((float) dir.f_82479_, (float) dir.f_82480_, (float) dir.f_82481_), new BlockPos(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	/**
	 * Always succeeds, replacing any entity with the same id; Minecraft can refuse an entity.
	 */
	@Override
	public boolean m_7967_(Entity entity) {
		entities.put(entity.m_142049_(), entity);
		return true;
	}

	@Nullable
	public Entity m_6815_(int id) { // getEntity
		Entity entity = entities.get(id);
		return entity == null || entity.m_146910_() ? null : entity;
	}

	public List<Entity> getAllEntities() { return entities.values().stream().filter(e -> !e.m_146910_()).toList(); }

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) { // getEntitiesOfClass
		List<T> found = new ArrayList<>();
		for (Entity entity : getAllEntities())
			if (type.isInstance(entity) && entity.m_142469_().m_82381_(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); } // getEntitiesOfClass

	public List<? extends Player> m_6907_() { return getAllEntities().stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); } // players

	public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }

	public void tick() {
		gameTime++;
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) tickBlockEntity(blockEntity);
		for (Entity entity : List.copyOf(entities.values()))
			if (!entity.m_146910_()) entity.m_8119_();
		entities.values().removeIf(Entity::m_146910_);
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
		if (blockEntity.m_58901_()) return;
		BlockState state = blockEntity.m_58900_();
		BlockEntityTicker<T> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.m_58903_());
		if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
	}
}
