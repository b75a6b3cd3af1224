/*
 * Defines a chest block whose state holds a facing, an access variant (public, private or team)
 * and a STATIC flag, while its data lives in a TileEntityEnderChest at the same position. Use goes
 * through onBlockActivated: one branch opens the chest container, and the other can turn a public
 * chest private or team-owned, raise its shared capacity, or dye one of its three rings. Hit
 * shapes are built lazily into the static SHAPES and OPENING_SHAPES caches on the first shape
 * query, and the ring hit test reuses SHAPES. Breaking, harvesting and drops share one
 * edit-permission check, and placed or picked items carry the chest code and owner through
 * StackHelper.
 */
package dallelin.enderchests.common.block;

import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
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
import net.minecraftforge.network.NetworkHooks;

import dallelin.core.common.CapabilityHelper;
import dallelin.core.common.DyeHelper;
import dallelin.core.common.Function;
import dallelin.core.common.IColored;
import dallelin.core.common.Materials;
import dallelin.core.common.ToolHelper;
import dallelin.enderchests.Configuration;
import dallelin.enderchests.EnderChests;
import dallelin.enderchests.Values;
import dallelin.enderchests.common.inventory.ContainerProviders;
import dallelin.enderchests.common.misc.ChestHelper;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class BlockEnderChest extends BaseEntityBlock implements IColored {
    public static final BooleanProperty STATIC = BooleanProperty.m_61465_("static");
    public static final DirectionProperty FACING = DirectionProperty.m_61549_("facing", Direction.values());
    private static final EnumProperty<EnumType> VARIANT = EnumProperty.m_61587_("variant", EnumType.class);
    /**
     * Per direction, five parts: index 0 is the body, 1 to 3 the top, middle and bottom rings, 4
     * the lid. The first shape query fills it, and the recolor code relies on that index order.
     */
    public static final HashMap<Direction, VoxelShape[]> SHAPES = new HashMap<Direction, VoxelShape[]>();
    /**
     * Per facing, eleven body-plus-lid shapes: index 0 has the lid in place, and index i has the
     * lid shifted by i tenths of 0.7 blocks.
     */
    public static final HashMap<Direction, VoxelShape[]> OPENING_SHAPES = new HashMap<Direction, VoxelShape[]>();

    /**
     * Access modes stored in the VARIANT property; both m_7912_ and toString return the same
     * lower-case name.
     */
    public enum EnumType implements StringRepresentable {
        PUBLIC("public"), PRIVATE("private"), TEAM("team");
        private final String name;

        private EnumType(String name) {
            this.name = name;
        }

        public String m_7912_() {
            return this.name;
        }

        public String toString() {
            return this.name;
        }
    }

    /**
     * The default state sets STATIC to true, and the lambda given to m_60960_ returns false for
     * every state and position.
     */
    public BlockEnderChest() {
        super(Properties.m_60944_(Materials.IMMOVABLE_TRANSLUCENT, MaterialColor.f_76365_).m_60913_(1.5F, 5F).m_60918_(SoundType.f_56742_).m_60960_((state, world, pos) -> false));
        m_49959_(f_49792_.m_61090_().m_61124_(STATIC, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, VARIANT, STATIC);
    }

    // Tile
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityEnderChest(pos, state);
    }

    @Nullable
    private TileEntityEnderChest getTile(BlockGetter world, BlockPos pos) {
        BlockEntity tile = world.m_7702_(pos);
        return tile instanceof TileEntityEnderChest ? ((TileEntityEnderChest) tile) : null;
    }

    @Override
    public boolean isValidSpawn(BlockState state, BlockGetter world, BlockPos pos, SpawnPlacements.Type type, @Nullable EntityType<?> entitytype) {
        return false;
    }

    // Shape
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Builds the cache only once. A direction missing from a helper map gets the default shape
        // passed to getOrDefault, so all six directions always get five entries.
        if (SHAPES.isEmpty()) {
            Map<Direction, VoxelShape> chest_body = HitBoxHelper.getBody();
            Map<Direction, VoxelShape> chest_lid = HitBoxHelper.getLid();
            Map<Direction, VoxelShape> top_ring = HitBoxHelper.getRing_Top();
            Map<Direction, VoxelShape> middle_ring = HitBoxHelper.getRing_Middle();
            Map<Direction, VoxelShape> bottom_ring = HitBoxHelper.getRing_Bottom();

            for (Direction side : Direction.values()) {
                VoxelShape[] shapes = new VoxelShape[5];
                shapes[0] = chest_body.getOrDefault(side, Shapes.m_83040_());
                shapes[1] = top_ring.getOrDefault(side, Shapes.m_83040_());
                shapes[2] = middle_ring.getOrDefault(side, Shapes.m_83040_());
                shapes[3] = bottom_ring.getOrDefault(side, Shapes.m_83040_());
                shapes[4] = chest_lid.getOrDefault(side, Shapes.m_83040_());
                SHAPES.put(side, shapes);
            }
        }

        if (!SHAPES.isEmpty()) {
            Direction facing = getFacing(state);
            TileEntityEnderChest tile = getTile(world, pos);

            if (tile != null) {
                // The opening shapes for a facing are computed on first need and then reused by
                // every chest with that facing.
                if (!OPENING_SHAPES.containsKey(facing)) {
                    VoxelShape base = SHAPES.get(facing)[0];
                    VoxelShape lid = SHAPES.get(facing)[4];
                    // The lid slides along this vector, which is derived from the facing and not
                    // from the chest's position.
                    Vec3i vec = facing.m_122424_().m_122436_();
                    VoxelShape[] shapes = new VoxelShape[11];
                    shapes[0] = Shapes.m_83110_(base, lid);

                    for (int i = 1; i <= 10; i++) {
                        // The offset grows linearly: i = 5 gives 0.35 and i = 10 gives 0.7, and
                        // each is multiplied into the x, y and z components of vec.
                        double offset = (i / 10d) * 0.7d;
                        shapes[i] = Shapes.m_83110_(base, lid.m_83216_(vec.m_123341_() * offset, vec.m_123342_() * offset, vec.m_123343_() * offset));
                    }

                    OPENING_SHAPES.put(facing, shapes);
                }

                // getLidOffsetIndex must stay between 0 and 10, since the array has exactly eleven
                // entries.
                return OPENING_SHAPES.get(facing)[tile.getLidOffsetIndex()];
            }

            // Without a block entity there is no lid state to show, so only the body part is
            // returned.
            return SHAPES.get(facing)[0];
        }

        return Shapes.m_83144_();
    }

    // Activation
    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        return onBlockActivated(state, worldIn, pos, player, player.m_21120_(handIn));
    }

    /**
     * Public so other code can drive a use with any stack. The m_6047_ result picks the branch:
     * false opens the chest, true tries conversion, upgrade and recoloring in that order.
     */
    public InteractionResult onBlockActivated(BlockState state, Level world, BlockPos pos, Player player, ItemStack heldItem) {
        TileEntityEnderChest chestTile = getTile(world, pos);
        if (chestTile == null) return InteractionResult.PASS;

        if (!player.m_6047_()) {
            // Holding a wrench never opens the container. The opening steps are guarded by
            // !world.f_46443_, while SUCCESS is returned either way.
            if (!world.f_46443_ && (heldItem.m_41619_() || !ToolHelper.isWrench(heldItem))) {
                // This neighbour is found from the facing; the container opens only when its state
                // fails the m_60796_ test and canUse allows the player.
                BlockPos blockpos = pos.m_142300_(getFacing(state).m_122424_());

                if (player instanceof ServerPlayer && chestTile.canUse(player) && !world.m_8055_(blockpos).m_60796_(world, blockpos)) {
                    NetworkHooks.openGui((ServerPlayer) player, new ContainerProviders.EnderChest(chestTile), pos);
                }
            }

            return InteractionResult.SUCCESS;
        } else {
            if (!heldItem.m_41619_()) {
                short capacity;

                // Conversion works only on a public chest. The personal list is checked first and
                // sets changed, so an item listed in both lists makes the chest private.
                if (chestTile.isPublic()) {
                    boolean changed = false;

                    if (Values.listPersonal.contains(heldItem.m_41720_())) {
                        if (Configuration.ACCESS_SETTINGS.allowPersonalChests.get()) {
                            changed = true;
                            if (!world.f_46443_) {
                                // A one-item stack made from the held item is stored in the tile
                                // as the owner's key, and the variant is switched to PRIVATE.
                                chestTile.setOwner(player, heldItem.m_41777_().m_41620_(1));
                                Function.setBlock(world, pos, state.m_61124_(VARIANT, EnumType.PRIVATE), true);
                            }
                        } else {
                            if (!world.f_46443_) ChestInfoHelper.sendError(player, "enderchests.chest.private.disabled");
                        }
                    }

                    if (!changed && Values.listTeam.contains(heldItem.m_41720_())) {
                        if (Configuration.ACCESS_SETTINGS.allowTeamChests.get()) {
                            String teamID = Function.getPlayerTeamID(player);

                            if (!Strings.isNullOrEmpty(teamID)) {
                                changed = true;
                                if (!world.f_46443_) {
                                    // A team owner ID is "#" plus the team ID; getCloneItemStack
                                    // compares against that same form.
                                    chestTile.setOwner(Function.getTeamDisplayName(teamID), "#" + teamID, heldItem.m_41777_().m_41620_(1));
                                    Function.setBlock(world, pos, state.m_61124_(VARIANT, EnumType.TEAM), true);
                                }
                            } else {
                                if (!world.f_46443_) ChestInfoHelper.sendError(player, "dallelin.team.noteam");
                            }
                        } else {
                            if (!world.f_46443_) ChestInfoHelper.sendError(player, "enderchests.chest.team.disabled");
                        }
                    }

                    if (changed) {
                        // One item is consumed unless the player's f_35937_ ability flag is set.
                        // SUCCESS here skips the upgrade and recolor steps.
                        if (!world.f_46443_ && !player.m_150110_().f_35937_) heldItem.m_41774_(1);
                        return InteractionResult.SUCCESS;
                    }
                }

                // Players who fail canEdit get SUCCESS, which ends the use with no upgrade or
                // recolor.
                if (!chestTile.canEdit(player)) return InteractionResult.SUCCESS;

                //ENLARGE CHEST
                if ((capacity = ChestHelper.getCapacity(world, chestTile.getOwnerID(), chestTile.getCode())) < Configuration.UPGRADE_SETTINGS.chestSizeMax.get()) {
                    int increase = 0;

                    // increase works as a marker: 0 means no list matched yet, -1 means a
                    // single-use item was refused and blocks the other lists, and 3 or 9 is the
                    // gain.
                    if (Values.listSmallCap_Single.contains(heldItem.m_41720_())) {
                        increase = -1;
                        if (chestTile.applyItem(heldItem)) increase = 3;
                        else if (!world.f_46443_) ChestInfoHelper.sendError(player, "enderchests.chest.upgrade_used");
                    }

                    if (increase == 0 && Values.listSmallCap_Multi.contains(heldItem.m_41720_())) increase = 3;

                    // A large upgrade is offered only when the whole gain of 9 fits. For example,
                    // with capacity 20 and a maximum of 27, 29 exceeds the limit, so only a small
                    // upgrade can apply, giving 23.
                    if (increase == 0 && capacity + 9 <= Configuration.UPGRADE_SETTINGS.chestSizeMax.get()) {
                        if (Values.listLargeCap_Single.contains(heldItem.m_41720_())) {
                            increase = -1;
                            if (chestTile.applyItem(heldItem)) increase = 9;
                            else if (!world.f_46443_) ChestInfoHelper.sendError(player, "enderchests.chest.upgrade_used");
                        }

                        if (increase == 0 && Values.listLargeCap_Multi.contains(heldItem.m_41720_())) increase = 9;
                    }

                    if (increase > 0) {
                        if (!world.f_46443_) {
                            // The new capacity is stored through a byte cast, and the info message
                            // is sent after the change.
                            ChestHelper.setCapacity(world, chestTile.getOwnerID(), chestTile.getCode(), (byte) (capacity + increase));
                            if (!player.m_150110_().f_35937_) heldItem.m_41774_(1);
                            ChestInfoHelper.sendCapacityInfo(player, chestTile);
                        }

                        return InteractionResult.SUCCESS;
                    }
                }

                //RECOLOR CHEST
                if (Configuration.GENERAL.enableInWorldRecoloring.get()) {
                    // The hit index follows the SHAPES order, so only 1 to 3 (the rings) qualify,
                    // while hits on the body or lid do nothing.
                    int subHit = Function.getSubShapeHit(player, pos, SHAPES.get(state.m_61143_(FACING)));

                    if (subHit > 0 && subHit < 4) {
                        DyeColor color = DyeHelper.getDyeColor(heldItem.m_41720_());

                        // Recoloring needs a held item that DyeHelper maps to a color, and
                        // doColorRing must accept it for this player.
                        if (color != null && chestTile.doColorRing(color, player)) {
                            if (!world.f_46443_) {
                                if (!player.m_150110_().f_35937_) heldItem.m_41774_(1);
                                world.m_46672_(pos, this);
                            }

                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            }

            // Reached with an empty hand or when no conversion, upgrade or recolor applied.
            return InteractionResult.PASS;
        }
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    // Tick
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level worldIn, BlockState state, BlockEntityType<T> type) {
        // A ticker is returned only when f_46443_ is true; otherwise the result is null and
        // nothing ticks.
        return worldIn.f_46443_ ? m_152132_(type, Values.tileEnderChest, (lvl, blockPos, blockState, blockEntity) -> TileEntityEnderChest.tick(lvl, blockPos, blockState, blockEntity)) : null;
    }

    // Hardness & Harvesting
    @Override
    public float m_5880_(BlockState state, Player player, BlockGetter worldIn, BlockPos pos) {
        // Players who fail canEdit get -1, and canHarvestBlock and onDestroyedByPlayer both test
        // this value.
        TileEntityEnderChest tile = getTile(worldIn, pos);

        if (tile != null && tile.canEdit(player)) {
            return super.m_5880_(state, player, worldIn, pos);
        } else {
            return -1.0F;
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from the context's m_43719_ direction passed through m_122424_. VARIANT and
        // STATIC keep their defaults until m_6402_ runs.
        return m_49966_().m_61124_(FACING, context.m_43719_().m_122424_());
    }

    @Override
    public void m_6402_(Level worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        TileEntityEnderChest tile = getTile(worldIn, pos);

        if (tile != null) {
            // Pads the code to at least three characters with leading zeros, for example "7"
            // becomes "007"; getColorFor reads those first three characters.
            String code = StackHelper.getCode(stack);
            while (code.length() < 3) code = "0" + code;
            ItemStack personalItem = StackHelper.getPersonalItem(stack);
            tile.setCode(code);

            // Owner data is copied only when the stack carries a personal item. The tile's isTeam
            // result then picks TEAM or PRIVATE.
            if (!personalItem.m_41619_()) {
                tile.setOwner(StackHelper.getOwnerName(stack), StackHelper.getOwnerID(stack), personalItem);
                Function.setBlock(worldIn, pos, state.m_61124_(VARIANT, tile.isTeam() ? EnumType.TEAM : EnumType.PRIVATE), true);
            }
        }
    }

    @Override
    public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
        // True only when m_5880_ did not return the -1 denial value.
        return m_5880_(state, player, world, pos) > -1.0F;
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // A negative value means the player may not edit, and returning false leaves the block in
        // place.
        if (m_5880_(state, player, world, pos) < 0.0F) return false;
        return super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        List<ItemStack> drops = super.m_7381_(state, builder);
        BlockEntity builderTile = builder.m_78982_(LootContextParams.f_81462_);

        if (builderTile instanceof TileEntityEnderChest) {
            TileEntityEnderChest tile = (TileEntityEnderChest) builderTile;
            Entity builderEntity = builder.m_78982_(LootContextParams.f_81455_);

            // The stored personal item is added as an extra drop only when the loot context names
            // an entity whose m_6047_ is true.
            if (builderEntity != null && builderEntity.m_6047_()) {
                ItemStack personal = tile.getPersonalItem();
                if (personal != null) drops.add(personal);
            }
        }

        return drops;
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        TileEntityEnderChest tile = getTile(world, pos);
        // The item keeps the code, the owner ID and the personal item; without a block entity a
        // plain stack is returned.
        if (tile != null) return StackHelper.create(Item.m_41439_(this), tile.getCode(), tile.getOwnerID(), tile.getPersonalItem());
        else return new ItemStack(this);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        TileEntityEnderChest tile = getTile(world, pos);

        if (tile != null) {
            // Owner data is kept only when m_6047_ is false and the player is either flagged by
            // f_35937_ or matches the owner: the "#" team ID for team chests, or the player's UUID
            // string otherwise.
            if (player != null && !player.m_6047_()) {
                if (tile.isTeam() && (player.m_150110_().f_35937_ || tile.getOwnerID().equalsIgnoreCase("#" + Function.getPlayerTeamID(player)))) return StackHelper.create(Item.m_41439_(this), tile.getCode(), tile.getOwnerID(), tile.getPersonalItem());
                else if (!tile.isPublic() && (player.m_150110_().f_35937_ || tile.getOwnerID().equalsIgnoreCase(player.m_142081_().toString()))) return StackHelper.create(Item.m_41439_(this), tile.getCode(), tile.getOwnerID(), tile.getPersonalItem());
            }

            // Every other case gets an item with only the code, with null passed in place of owner
            // data.
            return StackHelper.create(Item.m_41439_(this), tile.getCode(), null);
        }

        return new ItemStack(this);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        if (rotation != Rotation.NONE) {
            // Turns about the vertical axis, so a chest facing up or down keeps its facing.
            return state.m_61124_(FACING, rotation.m_55954_(getFacing(state)));
        } else return state;
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level world, BlockPos pos) {
        // The comparator value for this position is delegated to CapabilityHelper.COMPARATOR.
        return CapabilityHelper.COMPARATOR.getInputOverride(world, pos);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public int getColorFor(Data data, int tintIndex) {
        // Tint indices 1 to 3 map to code characters 0 to 2. For example, code "0A3" with
        // tintIndex 2 reads 'A', which parses as hex to 10 and selects colorValues[10].
        if (tintIndex > 0 && tintIndex < 4 && data.world != null && data.pos != null) {
            TileEntityEnderChest tile = getTile(data.world, data.pos);

            if (tile != null) {
                int value = Mth.m_14045_(Integer.parseInt("" + tile.getCode().charAt(tintIndex - 1), 16), 0, 16);
                return Values.colorValues[value];
            }
        }

        // White is the fallback for tint 0, out-of-range indices, missing world data or a missing
        // block entity.
        return 0xFFFFFF;
    }

    // Utility
    public static Direction getFacing(BlockState state) {
        Direction facing;

        try {
            facing = state.m_61143_(FACING);
        } catch (Exception e) {
            facing = Direction.DOWN;
            EnderChests.LOGGER.error("PropertyEnum 'BlockEnderChest.FACING' not found in provided BlockState, returning 'DOWN'. Provided BlockState: " + state);
        }

        return facing;
    }
}
