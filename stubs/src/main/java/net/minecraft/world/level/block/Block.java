// Stand-in for Minecraft's block (with the behaviour defaults and Forge's block hooks).
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements ItemLike {
	public final Properties properties;
	protected final StateDefinition<Block, BlockState> f_49792_; // stateDefinition
	private BlockState defaultState;

	public Block(Properties properties) {
		this.properties = properties;
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		m_7926_(builder);
		f_49792_ = builder.m_61101_(BlockState::new);
		m_49959_(f_49792_.m_61090_());
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {} // createBlockStateDefinition

	protected final void m_49959_(BlockState state) { defaultState = state; } // registerDefaultState

	public final BlockState m_49966_() { return defaultState; } // defaultBlockState

	public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; } // getStateDefinition

	@Override
	public Item m_5456_() { return Item.m_41439_(this); } // asItem

	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { // box
		return Shapes.m_83048_(x1 / 16D, y1 / 16D, z1 / 16D, x2 / 16D, y2 / 16D, z2 / 16D);
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); } // getShape

	public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); } // getFluidState

	public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; } // getRenderShape

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
		return InteractionResult.PASS;
	}

	public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); } // getStateForPlacement

	public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {} // setPlacedBy

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {} // onPlace

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { // onRemove
		if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean isMoving) {} // neighborChanged

	public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {} // tick

	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; } // triggerEvent

	/**
	 * Ignores the player and the tool, so the result is always 1 / hardness / 30. Strength 1.5
	 * gives about 0.022 per tick. Minecraft instead scales by the player's dig speed and divides
	 * by 100 when the tool is wrong.
	 */
	public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) { // getDestroyProgress
		float hardness = properties.destroyTime;
		return hardness < 0 ? 0F : 1F / hardness / 30F;
	}

	public BlockState m_6843_(BlockState state, Rotation rotation) { return state; } // rotate

	public boolean m_7278_(BlockState state) { return false; } // hasAnalogOutputSignal

	public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; } // getAnalogOutputSignal

	public boolean m_7899_(BlockState state) { return false; } // isSignalSource

	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; } // getSignal

	public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return new ItemStack(this); } // getCloneItemStack

	/**
	 * Always asks for the table blocks/<path> under the registry name, while Minecraft first
	 * returns no drops for a block with no loot table.
	 */
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) { // getDrops
		ResourceLocation name = getRegistryName();
		LootTable table = builder.m_78962_().m_142572_().m_129898_().m_79217_(new ResourceLocation(name.m_135827_(), "blocks/" + name.m_135815_()));
		return table.m_79129_(builder.m_78975_());
	}

	public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) { // getDrops
		LootContext.Builder builder = new LootContext.Builder(level).m_78972_(LootContextParams.f_81460_, Vec3.m_82512_(pos)).m_78972_(LootContextParams.f_81463_, tool)
				.m_78972_(LootContextParams.f_81461_, state).m_78984_(LootContextParams.f_81455_, entity).m_78984_(LootContextParams.f_81462_, blockEntity);
		return state.m_60734_().m_7381_(state, builder);
	}

	/**
	 * Spawns at the exact block centre and ignores the block-drop game rule, while Minecraft adds
	 * a random offset and a pickup delay.
	 */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { // popResource
		if (level.f_46443_ || stack.m_41619_()) return;
		level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack));
	}

	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {} // playerWillDestroy

	/**
	 * Only drops the loot, while Minecraft also counts the mined statistic and adds food
	 * exhaustion.
	 */
	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) { // playerDestroy
		if (level instanceof ServerLevel serverLevel)
			for (ItemStack drop : m_49874_(state, serverLevel, pos, blockEntity, player, tool)) m_49840_(level, pos, drop);
	}

	/**
	 * This and canHarvestBlock always return true here, while Forge checks the spawn rules and
	 * whether the player's tool is correct for drops.
	 */
	public boolean isValidSpawn(BlockState state, BlockGetter level, BlockPos pos, SpawnPlacements.Type type, @Nullable EntityType<?> entityType) { return true; }

	public boolean canHarvestBlock(BlockState state, BlockGetter level, BlockPos pos, Player player) { return true; }

	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		m_5707_(level, pos, state, player);
		return level.m_7731_(pos, fluid.m_76188_(), 3);
	}

	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) { return m_7397_(level, pos, state); }

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}

	public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }

	public static class Properties {
		final Material material;
		final MaterialColor color;
		public float destroyTime, explosionResistance;
		public SoundType soundType = SoundType.f_56742_;
		public boolean canOcclude = true;
		public StatePredicate isRedstoneConductor;

		private Properties(Material material, MaterialColor color) {
			this.material = material;
			this.color = color;
			// The default depends on the material alone, while Minecraft tests whether the state's
			// collision shape is a full block.
			this.isRedstoneConductor = (state, level, pos) -> material.m_76337_();
		}

		public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(material, color); } // of

		public static Properties m_60939_(Material material) { return new Properties(material, material.m_76339_()); } // of

		public Properties m_60913_(float destroyTime, float explosionResistance) { // strength
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}

		public Properties m_60978_(float strength) { return m_60913_(strength, strength); } // strength

		public Properties m_60918_(SoundType soundType) { // sound
			this.soundType = soundType;
			return this;
		}

		public Properties m_60955_() { // noOcclusion
			this.canOcclude = false;
			return this;
		}

		public Properties m_60960_(StatePredicate predicate) { // isRedstoneConductor
			this.isRedstoneConductor = predicate;
			return this;
		}
	}
}
