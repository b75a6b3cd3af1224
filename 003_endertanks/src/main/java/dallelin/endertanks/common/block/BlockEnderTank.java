/*
 * Turns a block into an ender tank whose TileEntityEnderTank holds an EnderContainer, and routes
 * player clicks through onBlockActivated: fluid transfer with a held container, a throttled
 * tank-info message, and, on shift-click, ownership items, capacity and pump upgrades, and ring
 * dyeing. Redstone power is mirrored into the POWERED state by updatePoweredState. While powered,
 * a tick is rescheduled every 20 ticks, and each tick runs a pump action for every handler
 * provider in HandlerRegistry. The static SHAPES cache is filled by m_5940_ and read again by the
 * ring hit test. Placement, drops and clone stacks carry the tank's code, owner and personal item
 * to and from item stacks.
 */
package dallelin.endertanks.common.block;

import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.IFluidHandler;

import dallelin.core.common.CapabilityHelper;
import dallelin.core.common.DyeHelper;
import dallelin.core.common.Function;
import dallelin.core.common.IColored;
import dallelin.core.common.Materials;
import dallelin.core.common.ToolHelper;
import dallelin.endertanks.Configuration;
import dallelin.endertanks.EnderTanks;
import dallelin.endertanks.Values;
import dallelin.endertanks.api.HandlerRegistry;
import dallelin.endertanks.api.ITankHandler;
import dallelin.endertanks.common.item.ItemEnderBucket;
import dallelin.endertanks.common.misc.EnderContainer;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.endertanks.common.misc.TankHelper;
import dallelin.endertanks.common.misc.TankInfoHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

public class BlockEnderTank extends Block implements EntityBlock, IColored
{
	/**
	 * Declared with every Direction, so a tank can face up or down as well as sideways.
	 */
	public static final DirectionProperty FACING = DirectionProperty.m_61549_("facing", Direction.values());
	private static final EnumProperty<EnumType> VARIANT = EnumProperty.m_61587_("variant", EnumType.class);
	private static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
	/**
	 * Starts empty and is filled all at once by the first m_5940_ call, with a four-entry array
	 * for every Direction.
	 */
	public static final HashMap<Direction, VoxelShape[]> SHAPES = new HashMap<>(); // FACING --> 0=Main Tank, 1=Top Ring, 2=Center Ring, 3=Bottom Ring

	public BlockEnderTank()
	{
		super(Properties
				.m_60944_(Materials.IMMOVABLE_TRANSLUCENT, MaterialColor.f_76365_)
				.m_60913_(1.5F, 5.0F)
				.m_60918_(SoundType.f_56742_)
				.m_60955_()
				.m_60960_((state, world, pos) -> false)
		);
		// Only POWERED is set here; FACING and VARIANT keep whatever the default state already
		// holds until m_5573_ and m_6402_ set them.
		this.m_49959_(this.m_49966_().m_61124_(POWERED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// All three properties must be registered here, or m_61124_ and m_61143_ on them throw;
		// getFacing and isPowered catch exactly that case.
		builder.m_61104_(FACING, VARIANT, POWERED);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new TileEntityEnderTank(pos, state);
	}

	/**
	 * Returns null when the position holds no block entity or one of another type, so every caller
	 * checks for null first.
	 */
	private TileEntityEnderTank getTile(BlockGetter world, BlockPos pos)
	{
		BlockEntity tile = world.m_7702_(pos);
		return (tile instanceof TileEntityEnderTank) ? (TileEntityEnderTank) tile : null;
	}

	@Override
	public boolean isValidSpawn(BlockState state, BlockGetter world, BlockPos pos, SpawnPlacements.Type type, @Nullable EntityType<?> entityType)
	{
		return false;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		// Builds the cache once; a direction missing from a HitBoxHelper map gets the
		// Shapes.m_83040_() shape instead of leaving a null in the array.
		if (SHAPES.isEmpty())
		{
			Map<Direction, VoxelShape> tank_body = HitBoxHelper.getBody();
			Map<Direction, VoxelShape> top_ring = HitBoxHelper.getRing_Top();
			Map<Direction, VoxelShape> middle_ring = HitBoxHelper.getRing_Middle();
			Map<Direction, VoxelShape> bottom_ring = HitBoxHelper.getRing_Bottom();

			for (Direction direction : Direction.values())
			{
				VoxelShape[] shapes = new VoxelShape[4];
				shapes[0] = tank_body.getOrDefault(direction, Shapes.m_83040_());
				shapes[1] = top_ring.getOrDefault(direction, Shapes.m_83040_());
				shapes[2] = middle_ring.getOrDefault(direction, Shapes.m_83040_());
				shapes[3] = bottom_ring.getOrDefault(direction, Shapes.m_83040_());
				SHAPES.put(direction, shapes);
			}
		}
		// Only the main body (index 0) for the state's facing is returned; the three rings exist
		// in SHAPES only for the dye hit test.
		return (!SHAPES.isEmpty()) ? SHAPES.get(getFacing(state))[0] : Shapes.m_83144_();
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit)
	{
		return this.onBlockActivated(state, world, pos, player, hand, player.m_21120_(hand), hit.m_82434_());
	}

	/**
	 * Checks run in a fixed order: fluid transfer, then the non-shift info message, then on
	 * shift-click ownership items, capacity upgrades, pump upgrades and finally ring dyeing; the
	 * first branch that applies returns.
	 */
	public InteractionResult onBlockActivated(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, ItemStack heldItem, Direction face)
	{
		TileEntityEnderTank tankTile = getTile(world, pos);
		if (tankTile == null) { return InteractionResult.PASS; }

		// Ender buckets skip the fluid transfer and fall through to the later branches, and a
		// player failing canUse gets no transfer either.
		if (!heldItem.m_41619_() &&!(heldItem.m_41720_() instanceof ItemEnderBucket) && tankTile.canUse(player))
		{
			IFluidHandler tankHandler = tankTile.getEnderContainer().getTankFor(IFluidHandler.class);
			// The handler obtained from this one-item copy is only tested for null; the actual
			// transfer on the next lines works on the player's hand.
			IFluidHandler containerHandler = CapabilityHelper.FLUIDS.getHandler(heldItem.m_41777_().m_41620_(1), face); // We don't alter the current stack

			if (tankHandler != null && containerHandler != null)
			{
				// SUCCESS is returned whatever f_46443_ is, while the transfer itself runs only
				// when f_46443_ is false.
				if (!world.f_46443_) { FluidUtil.interactWithFluidHandler(player, hand, tankHandler); }
				return InteractionResult.SUCCESS;
			}
		}

		if (!player.m_6047_())
		{
			// Throttles info messages to one per 200 ms; a click at t=1000 sets lastClick to 1200,
			// so a click at t=1100 sends nothing but still returns SUCCESS.
			if (tankTile.lastClick <= System.currentTimeMillis())
			{
				tankTile.lastClick = System.currentTimeMillis() + 200;
				// No message while holding a BlockItem or a wrench, so those clicks stay silent.
				if (!world.f_46443_ && (heldItem.m_41619_() || (!(heldItem.m_41720_() instanceof BlockItem) && !ToolHelper.isWrench(heldItem)))) { TankInfoHelper.sendTankInfo(player, tankTile); }
			}

			return InteractionResult.SUCCESS;
		}

		// Shift + Right-Click
		if (!heldItem.m_41619_())
		{
			// Ownership items act only on public tanks; on a private or team tank they skip
			// straight to the canEdit check below.
			if (tankTile.isPublic())
			{
				boolean changed = false;

				// The personal check comes first and sets changed, so an item in both lists never
				// also makes a team tank; if personal tanks are disabled, changed stays false and
				// the team branch is still tried.
				if (Values.listPersonal.contains(heldItem.m_41720_()))
				{
					if (Configuration.ACCESS_SETTINGS.allowPersonalTanks.get())
					{
						changed = true;
						if (!world.f_46443_)
						{
							tankTile.setOwner(player, heldItem.m_41777_().m_41620_(1)); // We don't alter the current stack
							Function.setBlock(world, pos, state.m_61124_(VARIANT, EnumType.PRIVATE), true);
						}
					}
					else if (!world.f_46443_) { TankInfoHelper.sendError(player, "endertanks.tank.private.disabled"); }
				}

				if (!changed && Values.listTeam.contains(heldItem.m_41720_()))
				{
					if (Configuration.ACCESS_SETTINGS.allowTeamTanks.get())
					{
						String teamID = Function.getPlayerTeamID(player);
						if (!Strings.isNullOrEmpty(teamID))
						{
							changed = true;
							if (!world.f_46443_)
							{
								// The owner ID is the team ID with a "#" prefix, which is the form
								// getCloneItemStack compares against.
								tankTile.setOwner(Function.getTeamDisplayName(teamID), "#" + teamID, heldItem.m_41777_().m_41620_(1)); // We don't alter the current stack
								Function.setBlock(world, pos, state.m_61124_(VARIANT, EnumType.TEAM), true);
							}
						}
						else
						{
							if (!world.f_46443_) { TankInfoHelper.sendError(player, "dallelin.team.noteam"); }
						}
					}
					else if (!world.f_46443_) { TankInfoHelper.sendError(player, "endertanks.tank.team.disabled"); }
				}

				if (changed)
				{
					// One item is consumed unless the player's m_150110_().f_35937_ flag is set.
					if (!world.f_46443_ && !player.m_150110_().f_35937_) { heldItem.m_41774_(1); }
					return InteractionResult.SUCCESS;
				}
			}

			// A player who can't edit still gets SUCCESS, so the click is consumed rather than
			// passed on.
			if (!tankTile.canEdit(player)) { return InteractionResult.SUCCESS; }

			// Upgrade Segments
			short capacity = TankHelper.getCapacityInBuckets(tankTile.getEnderContainer());
			if (capacity < Configuration.UPGRADE_SETTINGS.tankSizeMax.get())
			{
				// step is 0 while no upgrade matched, -1 when a single-use item was refused (which
				// blocks the later checks), and otherwise the number of buckets to add.
				int step = 0;

				if (Values.listSmallCap_Single.contains(heldItem.m_41720_()))
				{
					step = -1;
					// Single-use items count only when tankTile.applyItem accepts the held stack;
					// otherwise the player gets the upgrade_used error.
					if (tankTile.applyItem(heldItem)) { step = Configuration.UPGRADE_SETTINGS.smallCapacity.get(); }
					else if (!world.f_46443_) { TankInfoHelper.sendError(player, "endertanks.tank.upgrade_used"); }
				}

				if (step == 0 && Values.listSmallCap_Multi.contains(heldItem.m_41720_())) { step = Configuration.UPGRADE_SETTINGS.smallCapacity.get(); }

				// Large upgrades must fit under the maximum: with capacity 16, largeCapacity 32
				// and max 64, 16+32=48 is allowed, but at capacity 48 the sum is 80, so large
				// items are skipped and fall through to the pump checks.
				if (step == 0 && capacity + Configuration.UPGRADE_SETTINGS.largeCapacity.get() <= Configuration.UPGRADE_SETTINGS.tankSizeMax.get())
				{
					if (Values.listLargeCap_Single.contains(heldItem.m_41720_()))
					{
						step = -1;
						if (tankTile.applyItem(heldItem)) { step = Configuration.UPGRADE_SETTINGS.largeCapacity.get(); }
						else if (!world.f_46443_) { TankInfoHelper.sendError(player, "endertanks.tank.upgrade_used"); }
					}

					if (step == 0 && Values.listLargeCap_Multi.contains(heldItem.m_41720_())) { step = Configuration.UPGRADE_SETTINGS.largeCapacity.get(); }
				}

				if (step > 0)
				{
					if (!world.f_46443_)
					{
						// Capacity changes only when f_46443_ is false; the sum is narrowed to
						// short to match TankHelper's bucket count.
						TankHelper.setCapacityInBuckets(tankTile.getEnderContainer(), (short)(capacity + step));
						if (!player.m_150110_().f_35937_) { heldItem.m_41774_(1); }
						TankInfoHelper.sendCapacityInfo(player, tankTile);
					}

					return InteractionResult.SUCCESS;
				}
			}

			// Pump Upgrades
			if (tankTile.getPumpUpgradeCount() < Configuration.UPGRADE_SETTINGS.tankPumpMax.get())
			{
				boolean upgrade_pump = false;
				if (Values.listPump_Single.contains(heldItem.m_41720_()))
				{
					if (tankTile.applyItem(heldItem)) { upgrade_pump = true; }
					else if (!world.f_46443_) { TankInfoHelper.sendError(player, "endertanks.tank.upgrade_used"); }
				}
				else if (Values.listPump_Multi.contains(heldItem.m_41720_())) { upgrade_pump = true; }

				if (upgrade_pump)
				{
					if (!world.f_46443_)
					{
						// The stored one-item copy is separate from the stack that is shrunk on
						// the next line.
						tankTile.addPumpUpgrade(heldItem.m_41777_().m_41620_(1)); // We don't alter the current stack
						if (!player.m_150110_().f_35937_) { heldItem.m_41774_(1); }
						TankInfoHelper.sendPumpInfo(player, tankTile);
						// Syncs the tile after the pump list changes.
						Function.syncTile(tankTile);
					}

					return InteractionResult.SUCCESS;
				}
			}

			// Dye Ring
			if (Configuration.GENERAL.enableInWorldRecoloring.get())
			{
				// Sub-shapes 1–3 are the rings; 0 is the body and is excluded, so clicking the
				// body never dyes anything.
				int subHit = Function.getSubShapeHit(player, pos, SHAPES.get(state.m_61143_(FACING)));
				if (subHit > 0 && subHit < 4)
				{
					DyeColor color = DyeHelper.getDyeColor(heldItem.m_41720_());
					// doColorRing decides whether the dye applied; a hit with a non-dye item
					// leaves color null and the click ends in PASS.
					if (color != null && tankTile.doColorRing(color, player))
					{
						if (!world.f_46443_)
						{
							if (!player.m_150110_().f_35937_) { heldItem.m_41774_(1); }
							// Called on the block's position after a successful recolor, and only
							// when f_46443_ is false.
							world.m_46672_(pos, this);
						}

						return InteractionResult.SUCCESS;
					}
				}
			}
		}

		return InteractionResult.PASS;
	}

	@Override
	public float m_5880_(BlockState state, Player player, BlockGetter world, BlockPos pos)
	{
		TileEntityEnderTank tile = this.getTile(world, pos);
		// Returns -1F when there is no tank tile or the player can't edit; canHarvestBlock and
		// onDestroyedByPlayer both rely on this negative value.
		return (tile != null && tile.canEdit(player)) ? super.m_5880_(state, player, world, pos) : -1F;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		boolean isPowered = context.m_43725_().m_46753_(context.m_8083_());
		// FACING comes from the clicked face through m_122424_, the same call the pump tick uses
		// to pick fromPos, and POWERED starts from the power check at the placement position.
		return this.m_49966_()
				.m_61124_(FACING, context.m_43719_().m_122424_())
				.m_61124_(POWERED, isPowered)
				;
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		TileEntityEnderTank tile = this.getTile(world, pos);
		if (tile != null)
		{
			String code = StackHelper.getCode(stack);
			// A code of "7" becomes "007"; getColorFor reads characters 0 to 2, so at least three
			// characters are needed.
			while (code.length() < 3) { code = "0" + code; } // pad the code to at least the length of 3
			ItemStack personalItem = StackHelper.getPersonalItem(stack);

			tile.setCode(code);
			// Without a personal item the tank keeps no owner and its VARIANT is not changed.
			if (!personalItem.m_41619_())
			{
				tile.setOwner(StackHelper.getOwnerName(stack), StackHelper.getOwnerID(stack), personalItem);
				// VARIANT follows what setOwner stored: TEAM when tile.isTeam() is true, otherwise
				// PRIVATE.
				Function.setBlock(world, pos, state.m_61124_(VARIANT, tile.isTeam() ? EnumType.TEAM : EnumType.PRIVATE), true);
			}
		}
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		this.updatePoweredState(state, world, pos);
	}

	@Override
	public void m_6861_(BlockState state, Level world, BlockPos pos, Block neighbor, BlockPos fromPos, boolean isMoving)
	{
		this.updatePoweredState(state, world, pos);
	}

	/**
	 * Runs only on a ServerLevel and writes POWERED only when it differs; while powered it
	 * schedules another tick in 20, which keeps m_7458_ polling.
	 */
	private void updatePoweredState(BlockState state, Level world, BlockPos pos)
	{
		if (world instanceof ServerLevel)
		{
			boolean isPowered = world.m_46753_(pos);
			if (state.m_61143_(POWERED) != isPowered) { Function.setBlock(world, pos, state.m_61124_(POWERED, isPowered), false); }
			if (isPowered) { world.m_186460_(pos, this, 20); }
		}
	}

	@Override
	public void m_7458_(BlockState state, ServerLevel world, BlockPos pos, Random random)
	{
		this.updatePoweredState(state, world, pos);

		if (!world.f_46443_)
		{
			// Reads POWERED from the state passed to this tick, not from any change
			// updatePoweredState just made.
			if (state.m_61143_(POWERED))
			{
				TileEntityEnderTank tankTile = this.getTile(world, pos);
				if (tankTile != null)
				{
					Direction tankFacing = getFacing(state);
					// fromPos is the neighbour on the side opposite the facing and toPos the
					// neighbour in front, so fluid is pumped along the facing.
					BlockPos fromPos = pos.m_142300_(tankFacing.m_122424_());
					BlockPos toPos = pos.m_142300_(tankFacing);
					int pumpCapacity = tankTile.getPumpCapacity();
					EnderContainer enderContainer = tankTile.getEnderContainer();

					// Every registered provider key gets its handler, created on demand, and all
					// handlers share the same pumpCapacity; a null handler is skipped.
					HandlerRegistry.getProviders().forEach((key, provider) -> {
						ITankHandler<?> handler = enderContainer.getOrCreateHandler(key);
						if (handler != null) { handler.preformPumpAction(world, pos, tankFacing, fromPos, toPos, pumpCapacity, random); }
					});
				}

				world.m_186460_(pos, this, 20);
			}
		}
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player)
	{
		// Harvestable only when m_5880_ did not return -1F, so the same edit rights decide both
		// mining and harvesting.
		return this.m_5880_(state, player, world, pos) > -1F;
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid)
	{
		// Returning false leaves the block in place for players without edit rights.
		if (this.m_5880_(state, player, world, pos) < 0F) { return false; }
		return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder)
	{
		// Drops are the normal drops plus every pump upgrade, and the personal item is added only
		// when the entity in the loot context is shifting.
		List<ItemStack> drops = super.m_7381_(state, builder);
		BlockEntity builderTile = builder.m_78982_(LootContextParams.f_81462_);

		if (builderTile instanceof TileEntityEnderTank)
		{
			TileEntityEnderTank tile = (TileEntityEnderTank) builderTile;
			Entity builderEntity = builder.m_78982_(LootContextParams.f_81455_);

			if (builderEntity != null && builderEntity.m_6047_())
			{
				ItemStack personal = tile.getPersonalItem();
				if (personal != null) { drops.add(personal); }
			}

			drops.addAll(tile.getPumpUpgrades());
		}

		return drops;
	}

	@Override
	public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state)
	{
		TileEntityEnderTank tile = this.getTile(world, pos);
		// Carries code, owner ID and personal item into the stack that m_6402_ later reads back.
		return (tile != null) ? StackHelper.create(Item.m_41439_(this), tile.getCode(), tile.getOwnerID(), tile.getPersonalItem()) : new ItemStack(this);
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player)
	{
		TileEntityEnderTank tile = this.getTile(world, pos);

		if (tile != null)
		{
			// A full copy with owner is given only to a player who is not shifting and who is the
			// owner, either by matching "#" plus team ID or the m_142081_() string ignoring case,
			// or who has the f_35937_ flag.
			if (player != null && !player.m_6047_())
			{
				if (tile.isTeam() && (player.m_150110_().f_35937_ || tile.getOwnerID().equalsIgnoreCase("#" + Function.getPlayerTeamID(player))))
				{
					return StackHelper.create(Item.m_41439_(this), tile.getCode(), tile.getOwnerID(), tile.getPersonalItem());
				}
				else if (!tile.isPublic() && (player.m_150110_().f_35937_ || tile.getOwnerID().equalsIgnoreCase(player.m_142081_().toString())))
				{
					return StackHelper.create(Item.m_41439_(this), tile.getCode(), tile.getOwnerID(), tile.getPersonalItem());
				}
			}

			// Everyone else gets a stack holding only the code.
			return StackHelper.create(Item.m_41439_(this), tile.getCode(), null);
		}

		return new ItemStack(this);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation)
	{
		if (rotation != Rotation.NONE)
		{
			// Turns about the vertical axis, so a tank facing up or down keeps its facing.
			return state.m_61124_(FACING, rotation.m_55954_(getFacing(state)));
		}

		return state;
	}

	@Override
	public boolean m_7278_(BlockState state)
	{
		// Always true; the value itself comes from CapabilityHelper.COMPARATOR for this position.
		return true;
	}

	@Override
	public int m_6782_(BlockState state, Level world, BlockPos pos)
	{
		return CapabilityHelper.COMPARATOR.getInputOverride(world, pos);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public int getColorFor(IColored.Data data, int index)
	{
		// Indices 1–3 are the rings and map to code characters 0–2; for code "0A3", index 2 reads
		// 'A', parses as 10, and picks Values.colorValues[10].
		if (index > 0 && index < 4 && data.world != null && data.pos != null)
		{
			TileEntityEnderTank tile = this.getTile(data.world, data.pos);

			if (tile != null)
			{
				int value = Mth.m_14045_(Integer.parseInt("" + tile.getCode().charAt(index - 1), 16), 0, 16);
				return Values.colorValues[value];
			}
		}

		// Any other index, or a missing tile, world or position, gives 0x00FFFFFF.
		return 0x00FFFFFF;
	}

	/**
	 * Falls back to DOWN and logs an error when the state lacks FACING, for example a state of
	 * another block.
	 */
	public static Direction getFacing(BlockState state)
	{
		Direction dir;
		try
		{
			dir = state.m_61143_(FACING);
		}
		catch (Exception e)
		{
			dir = Direction.DOWN;
			EnderTanks.LOGGER.error("PropertyEnum 'BlockEnderTank.FACING' not found in provided BlockState, returning 'DOWN'. Provided BlockState: " + state);
		}
		return dir;
	}

	/**
	 * Falls back to false and logs an error when the state lacks POWERED.
	 */
	public static boolean isPowered(BlockState state)
	{
		boolean isPowered;
		try
		{
			isPowered = state.m_61143_(POWERED);
		}
		catch (Exception e)
		{
			isPowered = false;
			EnderTanks.LOGGER.error("PropertyEnum 'BlockEnderTank.POWERED' not found in provided BlockState, returning 'false'. Provided BlockState: " + state);
		}
		return isPowered;
	}

	/**
	 * The values of VARIANT; the lowercase name is used both by m_7912_ and by toString.
	 */
	public static enum EnumType implements StringRepresentable
	{
		PUBLIC("public"),
		PRIVATE("private"),
		TEAM("team");

		private final String name;

		private EnumType(String name)
		{
			this.name = name;
		}

		@Override
		public String m_7912_()
		{
			return this.name;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
