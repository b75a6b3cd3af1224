/*
 * Runs a stationary multi-player boss that is pinned to its home block and fights through four
 * scheduled attack goals: a laser, a black hole, a nullify blast and a melee attack using its two
 * hand parts. The targeted players are shared between the goals through a synced tag of entity
 * ids. Goals raise synced flags that the per-tick movement code reads to pull or throw those
 * targets. A phase from 0 to 3, computed from missing health, scales the laser count, the nullify
 * damage and the damage the boss takes. Loot, experience and difficulty scale with the players
 * tracked by the boss bar, and named positions saved with the entity let it build sign-marked
 * tombs for players.
 */
package com.vallenex.dungeonsmod.entity.boss;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.ai.AIMultipleTargetGoal;
import com.vallenex.dungeonsmod.ai.AIScheduledTimedAction;
import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.difficulty.DifficultyManager;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.interfaces.IMultiTargetEntity;
import com.vallenex.dungeonsmod.items.VoidTomeItem;
import com.vallenex.dungeonsmod.sclasses.EntityMultiPart;
import com.vallenex.dungeonsmod.util.EntityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the PowerableMob interface is restricted to the client; the class itself still loads on
 * both sides.
 */
@OnlyIn(value = Dist.CLIENT, _interface = PowerableMob.class)
public class EntityVoidMaster extends EntityMultiPart implements PowerableMob, IMultiTargetEntity
{
	/**
	 * Per-entity instance used by the server AI step, and only when the scalingDifficulty config
	 * option is on.
	 */
	DifficultyManager difficultyManager = new DifficultyManager();
    /**
     * Synced flag that is true from the moment the nullify goal starts until it stops.
     */
    private static final EntityDataAccessor<Boolean> NULLIFY = SynchedEntityData.m_135353_(EntityVoidMaster.class, EntityDataSerializers.f_135035_);
    /**
     * Black hole state machine: -1 idle, 1 pulling targets in, 2 set at each cycle start of the
     * black hole goal, 3 one tick later, then back to -1. Any value above 1 throws nearby targets.
     */
    private static final EntityDataAccessor<Integer> BLACK_HOLE = SynchedEntityData.m_135353_(EntityVoidMaster.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> HAND_ANIMATION = SynchedEntityData.m_135353_(EntityVoidMaster.class, EntityDataSerializers.f_135028_);
    /**
     * Despite its name, the synced tag holds the number of targets under "index" and their entity
     * ids under "player_0", "player_1" and so on, not positions.
     */
    private static final EntityDataAccessor<CompoundTag> PLAYERS_POSITIONS = SynchedEntityData.m_135353_(EntityVoidMaster.class, EntityDataSerializers.f_135042_);
    /**
     * The set of players on this bar is the player count used for loot chance, enchanted book
     * count, experience, difficulty scaling and the out-of-range healing check.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_7755_(), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
    /**
     * Stays null on the client, so reading saved data, saving and tombPlayer all depend on running
     * on the server.
     */
    public Map<String, BlockPos> cementeryPositions;

    public EntityVoidMaster(EntityType<? extends Monster> type, Level worldIn)
    {
        super(type, worldIn);
        if(!worldIn.f_46443_){
            this.cementeryPositions = new ConcurrentHashMap<>();
        }
        // Base experience reward; the death path raises it by 10% per counted player before
        // dropping it.
        this.f_21364_ = 9000;
        this.f_19811_ = true;
        this.m_21530_();
    }

    protected ResourceLocation m_7582_() {
        return DungeonsModConfig.COMMON.voidmaster.getDefaultLootTable();
    }

    @Override
    public ItemEntity m_5552_(ItemStack stack, float offsetY) {
        if(stack.m_41720_() instanceof VoidTomeItem)
        {
            // The legendary chance is a percentage multiplied by the player count and clamped to
            // 100. For example, a config value of 15 with 3 counted players gives 45, so the tome
            // drops on 45% of rolls; otherwise an empty stack is dropped in its place.
            long totalPlayers =  bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).count();
            float totalChance = Mth.m_14036_(DungeonsModConfig.COMMON.legendaryLootChance.get()*totalPlayers, 0.0F, 100.0F);

            if(this.f_19853_.m_5822_().nextFloat() < totalChance/100.0F){
                return super.m_5552_(stack, offsetY);
            }
            return super.m_5552_(ItemStack.f_41583_, offsetY);

        } else if(stack.m_41720_() instanceof EnchantedBookItem){
            // Each player on the boss bar gets one copy of the book with a different random
            // enchantment at level 50, drawn from registry entries that fail the filter predicate.
            // The limit caps the count at the number of such enchantments, and no players means no
            // books. The returned value is only the drop of an empty stack.
            List<Enchantment> enchantments = ForgeRegistries.ENCHANTMENTS.getValues().stream().filter(entry -> !entry.m_6589_()).collect(Collectors.toList());
            Collections.shuffle(enchantments);
            enchantments.stream().limit(bossInfo.m_8324_().size()).forEach(enchantment ->  {
            	ItemStack stackCopy = stack.m_41777_();
                EnchantedBookItem.m_41153_(stackCopy, new EnchantmentInstance(enchantment, 50));
                super.m_5552_(stackCopy, offsetY);
            });
            return super.m_5552_(ItemStack.f_41583_, offsetY);
        }
        return super.m_5552_(stack, offsetY);
    }
    
    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        this.f_19804_.m_135372_(NULLIFY, false);
        this.f_19804_.m_135372_(BLACK_HOLE, -1);
        this.f_19804_.m_135372_(PLAYERS_POSITIONS, new CompoundTag());
        this.f_19804_.m_135372_(HAND_ANIMATION, 0);
    }


    @Override
    public boolean m_6469_(DamageSource source, float amount)
    {
        // Damage sources that pass this check skip every rule below.
        if(source.m_19378_()){
            return super.m_6469_(source, amount);
        }
        // Hits above 30 are cancelled entirely and reflected at double strength onto a living
        // attacker. For example, a 40-point hit deals nothing to the boss and 80 to the attacker;
        // exactly 30 still goes through.
        if(amount > 30.0F){
            if(source.m_7639_() instanceof LivingEntity){
                source.m_7639_().m_6469_(DamageSource.m_19370_(this).m_19389_(), amount*2.0F );
            }
            return false;
        }
        // In phase 3 accepted damage is doubled, so 20 becomes 40, which is still under the
        // reflection threshold checked above.
        if(this.getPhase() == 3)
        	amount *= 2.0F;
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7327_(Entity entityIn)
    {
        // The effect, lasting 20 ticks at amplifier 5, is applied only when the base attack
        // reports a hit on a living entity.
        boolean hit = super.m_7327_(entityIn);

        if (hit)
        {
            if (entityIn instanceof LivingEntity)
            {
                ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 5));
            }
        }
        return hit;
    }

    @Override
    public void setAttackTargets(ArrayList<LivingEntity> players)
    {
        // Starts from a fresh tag each time, so targets from the previous call never linger.
        // Writing a new instance also pushes the change to clients. Two players with ids 12 and 40
        // give index=2, player_0=12, player_1=40.
        CompoundTag nbt = new CompoundTag().m_128469_("playerPositions");
        nbt.m_128405_("index", players.size());
        for(int i = 0; i < players.size(); i ++){
            nbt.m_128405_("player_" + i, players.get(i).m_142049_());
        }
        this.m_20088_().m_135381_(PLAYERS_POSITIONS, nbt);
    }

    @Override
    public ArrayList<LivingEntity> getAttackTargets()
    {
        ArrayList<LivingEntity> targets = new ArrayList<LivingEntity>();
        // Ids are resolved against the level on every call. Entities that are gone or not living
        // are skipped, so the list can be shorter than "index". A new list is built each time, so
        // callers may shuffle or change it freely.
        CompoundTag nbt = this.m_20088_().m_135370_(PLAYERS_POSITIONS);
        for(int i = 0; i < nbt.m_128451_("index"); i ++){
            int entityId = nbt.m_128451_("player_" + i);
            if(f_19853_.m_6815_(entityId) instanceof LivingEntity)
                targets.add((LivingEntity) f_19853_.m_6815_(entityId));
        }
        return targets;
    }

    public void setHandAnimation(int handAnimation)
    {
        this.m_20088_().m_135381_(HAND_ANIMATION, handAnimation);
    }

    public int getHandAnimation()
    {
        return this.m_20088_().m_135370_(HAND_ANIMATION);
    }

    public void setBlackHole(int state)
    {
        this.m_20088_().m_135381_(BLACK_HOLE, state);
    }

    public int getBlackHole()
    {
        return this.m_20088_().m_135370_(BLACK_HOLE);
    }

    public void setNullify(boolean activate){
    this.m_20088_().m_135381_(NULLIFY, activate);
    }

    public boolean getNullify(){
        return this.m_20088_().m_135370_(NULLIFY);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        CompoundTag nbt = compound.m_128469_("cementeryPositions");
        for(int i = 0; i < nbt.m_128451_("index"); i ++){
            String name = nbt.m_128461_("name_" + i);
            BlockPos pos = BlockPos.m_122022_(nbt.m_128454_("position_" + i));
            this.cementeryPositions.put(name, pos);
        }
    }

    @Override
    public void m_7380_(CompoundTag compound)
    {
        super.m_7380_(compound);
        CompoundTag nbt = compound.m_128469_("cementeryPositions");
        // The compound is not in the tag yet, so a fresh one is filled and attached at the end.
        // Entries are numbered in entry-set iteration order, and each is written as a name string
        // plus a packed long position.
        nbt.m_128405_("index", this.cementeryPositions.size());
        for(int i = 0; i < this.cementeryPositions.size(); i ++){
            String name = (String) ((Map.Entry) this.cementeryPositions.entrySet().toArray()[i]).getKey();
            BlockPos pos = (BlockPos) ((Map.Entry) this.cementeryPositions.entrySet().toArray()[i]).getValue();
            nbt.m_128359_("name_" + i, name);
            nbt.m_128356_("position_" + i, pos.m_121878_());
        }
        compound.m_128365_("cementeryPositions", nbt);
    }


    public static AttributeSupplier.Builder  createMobAttributes()
    {
        // Attributes in order: 750 max health, 200 follow range, 6 attack damage, 20 armor, and
        // knockback resistance 1.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 750.0D)
                .m_22268_(Attributes.f_22277_, 200.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22284_, 20.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);

    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag)
    {
        // Spawns facing yaw 270. The head yaw is forced back to 270 on every tick in the movement
        // step.
        this.m_146922_(270.0F);
        this.f_20885_ = 270.0F;
        return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void m_8099_()
    {
        // Priorities run 1 to 4 in the order laser, black hole, nullify, melee. The numbers are
        // the duration, cooldown and, where given, repeat count that each goal hands to
        // AIScheduledTimedAction.
        this.f_21345_.m_25352_(1, new LaserAttackGoal(this, 1, 100, 20));
        this.f_21345_.m_25352_(2, new BlackHoleAttackGoal(this, 100, 1200));
		this.f_21345_.m_25352_(3, new NullifyAttackGoal(this, 40, 600, 3));
	    this.f_21345_.m_25352_(4, new MeleeMultiAttackGoal(this, 10, 20));
        this.f_21346_.m_25352_(1, new AIMultipleTargetGoal<Player>(this, Player.class));
    }

    @Override
    public void m_8107_()
    {
        super.m_8107_();
        this.f_20885_ = 270.0F;

        // Both branches aim at a point 22 blocks ahead of the boss along its look vector.
        if(getBlackHole() > 0){
            if(getBlackHole() == 1){
                getAttackTargets().forEach(nearEntity -> {
                    Vec3 offset = this.m_20154_().m_82490_(22.0D);
                    // In state 1 each target gains velocity toward that point of 5 divided by its
                    // distance, so a target 10 blocks away gains 0.5 per tick. Within 1.5 blocks
                    // its velocity is zeroed so it stays at the centre.
                    Vec3 direction = this.m_20182_().m_82549_(offset).m_82546_(nearEntity.m_20182_());

                    if(direction.m_82553_()>=1.5){
                        double invDistance = 1.0 / direction.m_82553_() * 5.0D;
                        nearEntity.m_20256_(nearEntity.m_20184_().m_82549_(direction.m_82541_().m_82542_(invDistance, invDistance, invDistance)));
                    }else {
                        nearEntity.m_20256_(Vec3.f_82478_);
                    }

                });
            } else if (getBlackHole()>1){
                // In states 2 and 3, targets within 2 blocks of the point have their velocity
                // replaced by the look vector raised by 0.1 and scaled by 15.
                getAttackTargets().forEach(nearEntity -> {
                    Vec3 offset = this.m_20154_().m_82490_(22.0D);
                     double distance = this.m_20182_().m_82549_(offset).m_82554_(nearEntity.m_20182_());
                     double power = 15.0D;
                     Vec3 motionDirection = this.m_20154_().m_82520_(0.0D, 0.1F, 0.0D).m_82490_(power);
                     if(distance < 2.0D){
                         nearEntity.m_20256_(motionDirection);
                     }
                });
                // Only the server advances 2 to 3 to -1, so the throw applies on two consecutive
                // ticks before the hole closes. Clients just follow the synced value.
                if(!this.f_19853_.f_46443_)
                {
                    if(getBlackHole()== 2){
                        setBlackHole(3);
                    } else if(getBlackHole() == 3){
                        setBlackHole(-1);
                    }
                }
            }

        }

    }

    /**
     * Builds a marker for the player at the first free slot of two mirrored grids and writes the
     * player's name on its sign. It returns at once unless both left corner positions are stored.
     */
    public void tombPlayer(Player player){
        BlockPos cementery1 = this.cementeryPositions.get("leftCementery1");
        BlockPos cementery2 = this.cementeryPositions.get("leftCementery2");
        if(cementery1 == null || cementery2 == null){
            return;
        }
        BlockPos difference = cementery2.m_141950_(cementery1);
        BlockPos crossProduct = BlockPos.f_121853_.m_5484_(Direction.UP, 1).m_7724_(difference);
        boolean leftCementery = true;
        // Up to 17 rows by 17 columns on each side are tried. If every slot already has its sign
        // block, nothing is placed.
        findTomb: for(int row = 0; row <= 16; row ++) {
            // each column is tried on the left and then on the right cementery
            for (int column = 0; column <= 16; ) {
                if (leftCementery){
                    cementery1 = this.cementeryPositions.get("leftCementery1");
                    cementery2 = this.cementeryPositions.get("leftCementery2");
                } else {
                    cementery1 = this.cementeryPositions.get("rightCementery1");
                    cementery2 = this.cementeryPositions.get("rightCementery2");
                }
                difference = cementery2.m_141950_(cementery1);
                // Crossing UP with the corner-to-corner offset gives a horizontal perpendicular,
                // and the right side negates it to mirror the layout. For an offset of (1,0,0), UP
                // x offset gives (0,0,-1) on the left and (0,0,1) on the right.
                crossProduct = BlockPos.f_121853_.m_5484_(Direction.UP, leftCementery ? 1 : -1).m_7724_(difference);
                Direction signFacing = Direction.m_122372_(crossProduct.m_123341_(), crossProduct.m_123342_(), crossProduct.m_123343_());

                if(signFacing == null) {
                    DungeonsMod.LOGGER.info("Warning!: Failed to make a tomb for player c1:{} c2:{} cross:{}", cementery1, cementery2, crossProduct);
                    return;
                }

                Direction expansionFacing = signFacing.m_122424_();

                // Slots step 4 blocks along the corner-to-corner direction per column and 5 blocks
                // away from the sign side per row. Column 2, row 1 lies 8 blocks along and 5
                // blocks back from the first corner.
                BlockPos crossPosition = cementery1.m_5484_(Direction.m_122378_(difference.m_123341_(), difference.m_123342_(), difference.m_123343_()), column * 4);
                crossPosition = crossPosition.m_5484_(expansionFacing, row * 5);
                BlockPos signPos = crossPosition.m_6630_(3).m_5484_(signFacing, 1);
                // The column advances only after the right side has been tried, so each column is
                // checked left, then right.
                if (!leftCementery) {
                    column++;
                }
                leftCementery = !leftCementery;
                // An existing sign block at the slot's sign position marks the slot as taken.
                if(f_19853_.m_8055_(signPos).m_60734_() == Blocks.f_50160_){
                    continue;
                }

                // Places a five-block pillar with side blocks at height 3, then the wall sign
                // facing outward at height 3. The player's name goes on sign line index 1.
                for (int i = 0; i <= 4; i++) {
                    f_19853_.m_46597_(crossPosition.m_6630_(i), Blocks.f_50652_.m_49966_());
                    if (i == 3) {
                        f_19853_.m_46597_(crossPosition.m_6630_(i).m_5484_(signFacing, 1), Blocks.f_50652_.m_49966_());
                        f_19853_.m_46597_(crossPosition.m_6630_(i).m_5484_(signFacing, -1), Blocks.f_50652_.m_49966_());
                        f_19853_.m_46597_(signPos, Blocks.f_50160_.m_49966_().m_61124_(WallSignBlock.f_58064_, signFacing));
                        SignBlockEntity sign = (SignBlockEntity) f_19853_.m_7702_(signPos);
                        sign.m_59732_(1 , player.m_7755_());
                    }
                }
                break findTomb;
            }
        }
    }

    private double getHeadX(int headIndex)
    {
        // Head 0 sits 5 blocks out at body yaw plus 90 degrees. Heads 1 and 2 sit 13.5 blocks out
        // at body yaw and body yaw plus 180, which puts them on opposite sides.
        if (headIndex <= 0)
        {
            float angle = (f_20883_ + 90.0F) * ((float)Math.PI / 180F);
            return this.m_20185_() + Mth.m_14089_(angle) * 5.0D;
        }
        else
        {
            float angle = (f_20883_ + (180 * (headIndex - 1))) * ((float)Math.PI / 180F);
            return this.m_20185_() + Mth.m_14089_(angle) * 13.5D;
        }
    }

    private double getHeadY(int headIndex)
    {
        // Head 0 is at eye height; the side heads are 1.5 blocks lower.
        return headIndex <= 0 ? this.m_20188_()+ 0.0D : this.m_20188_() - 1.5D;
    }

    private double getHeadZ(int headIndex)
    {
        if (headIndex <= 0)
        {
            float angle = (f_20883_ + 90.0F) * ((float)Math.PI / 180F);
            return this.m_20189_() + Mth.m_14031_(angle) * 5.0D;
        }
        else
        {
            float angle = (f_20883_ + ( 180 * (headIndex - 1))) * ((float)Math.PI / 180F);
            return this.m_20189_() + Mth.m_14031_(angle) * 13.5D;
        }
    }

    private void launchProjectiletoEntity(int headIndex, LivingEntity target)
    {
        // Aims at the target's feet plus half its eye height.
        this.launchProjectiletoCoords(headIndex, target.m_20185_(), target.m_20186_() +  target.m_20192_() * 0.5D, target.m_20189_(), headIndex == 0 && this.f_19796_.nextFloat() < 0.001F);
    }

    private void launchProjectiletoCoords(int headIndex, double x, double y, double z, boolean invulnerable)
    {
        // The sound plays at volume 20 and pitch 0.2 unless the boss is silent.
        if (!this.m_20067_())
        {
            this.m_5496_(SoundEvents.f_11738_, 20.0F, 0.2F);
        }
        double headX = this.getHeadX(headIndex);
        double headY = this.getHeadY(headIndex);
        double headZ = this.getHeadZ(headIndex);
        double dx = x - headX;
        double dy = y - headY;
        double dz = z - headZ;
        // The laser starts at the chosen head, is owned by the boss and flies along the
        // head-to-target offset at speed 5 with zero spread.
        EntityVoidLaser laser = new EntityVoidLaser(EntityRegistries.VOIDLASER, this.f_19853_);
        laser.m_6034_(headX, headY, headZ);
        laser.m_5602_(this);
        laser.m_6686_(dx, dy, dz, 5.0F, 0.0F);
        f_19853_.m_7967_(laser);
    }


    @Override
    protected void m_6763_(BlockState state) {

        // Whenever the block passed in is not air, every block in the boss's bounding box is
        // destroyed with the drop flag off before the base handling runs.
        if(state.m_60734_() != Blocks.f_50016_) {
            EntityUtils.scanBlocksInAABB(this,(blockPos, blockState) -> {
                this.f_19853_.m_46961_(blockPos, false);
                return false;
            });
        }
        super.m_6763_(state);
    }


    /**
     * Fires at one target that is fixed for the whole run of the goal, with a shot count that
     * grows with the phase.
     */
    static class LaserAttackGoal extends AIScheduledTimedAction {
        private int baseMaxTimes;
        private final EntityVoidMaster goalOwner;
        LivingEntity target;

        public LaserAttackGoal(EntityVoidMaster entity, int maxDuration, int maxCooldown, int maxTimes){
            super(entity, maxDuration, maxCooldown, maxTimes);
            this.goalOwner = entity;
            this.baseMaxTimes = maxTimes;
        }

        @Override
        public boolean m_8036_() {
            // With no targets stored the goal cannot start; the targets are checked first.
            return !this.goalOwner.getAttackTargets().isEmpty() && super.m_8036_();
        }

        @Override
        public void m_8056_(){
            super.m_8056_();
            ArrayList<LivingEntity> targetEntities = this.goalOwner.getAttackTargets();
            // Picks a random target once at start. This is safe because canUse already required a
            // non-empty list.
            target = targetEntities.get(this.goalOwner.m_21187_().nextInt(targetEntities.size()));
        }

        @Override
        public void onStartCycle(){
            if(target == null){
                return;
            }

            // Head 0 always fires. Phase 2 adds one random side head and doubles maxTimes, and
            // phase 3 fires both side heads with maxTimes multiplied by 300, so a base of 20
            // becomes 6000. In phase 0 only head 0 fires and maxTimes is left as it was.
            int phase = this.goalOwner.getPhase();
            this.goalOwner.launchProjectiletoEntity(0, target);

            if(phase == 1) {
                this.maxTimes = baseMaxTimes;
            }
            if(phase == 2){
                this.maxTimes = baseMaxTimes*2;
                this.goalOwner.launchProjectiletoEntity(this.goalOwner.m_21187_().nextBoolean() ? 1 : 2, target);
            }
            if(phase == 3) {
                this.maxTimes = baseMaxTimes*60*5;
                this.goalOwner.launchProjectiletoEntity(1, target);
                this.goalOwner.launchProjectiletoEntity(2, target);
            }
        }
    }

    /**
     * Deals damage scaled to each target's own maximum health while the nullify flag is raised.
     */
    static class NullifyAttackGoal extends AIScheduledTimedAction
    {
        private final EntityVoidMaster goalOwner;

        public NullifyAttackGoal(EntityVoidMaster entity, int maxDuration, int maxCooldown, int maxTimes){
            super(entity, maxDuration, maxCooldown, maxTimes);
            this.goalOwner = entity;
        }

        @Override
        public boolean m_8036_() {
            return !this.goalOwner.getAttackTargets().isEmpty() && super.m_8036_();
        }

        @Override
        public void m_8056_()
        {
            super.m_8056_();
            this.goalOwner.setNullify(true);
        }

        @Override
        public void onStartCycle()
        {
            this.goalOwner.getAttackTargets().forEach(nearEntity -> {
                // The factor is 0.95 + (phase - 1) * 0.5, giving 0.45, 0.95, 1.45 and 1.95 for
                // phases 0 to 3. A 20-health player in phase 1 takes 19 damage.
                float damagefactor =  0.95F + (this.goalOwner.getPhase()-1) * 0.5F;
                // targets standing in lava or water are spared
                if(nearEntity.m_20077_() || nearEntity.m_20069_())
                    return;
                nearEntity.m_6469_(DamageSource.m_19370_(this.goalOwner).m_19389_(), nearEntity.m_21233_() * damagefactor);
            });
        }

        @Override
        public void m_8041_(){
            super.m_8041_();
            // Clears the flag that start raised, so clients stop showing the nullify state.
            this.goalOwner.setNullify(false);
        }
    }

    /**
     * Only writes the black hole state; all the motion happens in the boss's per-tick movement
     * code.
     */
    static class BlackHoleAttackGoal extends AIScheduledTimedAction {
        private final EntityVoidMaster goalOwner;

        public BlackHoleAttackGoal(EntityVoidMaster entity, int maxDuration, int maxCooldown){
            super(entity, maxDuration, maxCooldown);
            this.goalOwner = entity;
        }

        @Override
        public boolean m_8036_() {
            return !this.goalOwner.getAttackTargets().isEmpty() && super.m_8036_();
        }

        @Override
        public void m_8056_()
        {
            super.m_8056_();
            this.goalOwner.setBlackHole(1);

        }

        @Override
        public void m_8037_()
        {
            super.m_8037_();
        }

        @Override
        public void onStartCycle(){
            // Each cycle re-opens the throw window. The movement step then walks the state 2 to 3
            // to -1.
            goalOwner.setBlackHole(2);
        }

        @Override
        public void m_8041_()
        {
            super.m_8041_();
        }
    }


    /**
     * Pins each hand part onto a different random target and lands at most one hit per cycle.
     */
    static class MeleeMultiAttackGoal extends AIScheduledTimedAction
    {
        private final EntityVoidMaster goalOwner;

        public MeleeMultiAttackGoal(EntityVoidMaster entity, int duration, int cooldown){
            super(entity, duration, cooldown);
            this.goalOwner = entity;
        }

        @Override
        public boolean m_8036_() {
            return  !this.goalOwner.getAttackTargets().isEmpty() && super.m_8036_();
        }

        @Override
        public void m_8056_()
        {
            super.m_8056_();
            List<LivingEntity> targetEntities = this.goalOwner.getAttackTargets();
            // Shuffles the fresh list, gives the first min(hands, targets) targets to the hands in
            // order, and then stores that shuffled order as the shared targets.
            Collections.shuffle(targetEntities);
            for (int i = 0; i < Math.min(this.goalOwner.getCustomParts().size(), targetEntities.size()); i ++){
                this.goalOwner.getCustomParts().get(i).m_6710_(targetEntities.get(i));
            }
            this.goalOwner.setAttackTargets(new ArrayList<>(targetEntities));
            this.goalOwner.m_6674_(InteractionHand.MAIN_HAND);
        }

        @Override
        public void m_8037_()
        {
            super.m_8037_();
            // Hands with a target are moved on top of it (top of its box) every tick with velocity
            // zeroed. updateExtraParts skips these hands so the two placements do not fight.
            this.goalOwner.getCustomParts().stream().filter(extraPart -> extraPart.m_5448_() != null).forEach(hand ->{
                Entity target = hand.m_5448_();
                hand.m_19890_(target.m_20185_(), target.m_20227_(1.0), target.m_20189_(), 0.0F, 0.0F);
                hand.m_20256_(Vec3.f_82478_);
            });
        }

        @Override
        public void onStartCycle()
        {
            // Only the first hand found with a target attacks, and the hit reuses the boss's
            // melee, so the effect above applies.
            if(this.m_8036_()){
                this.goalOwner.getCustomParts().stream().filter(extraPart -> extraPart.m_5448_() != null)
                        .findAny()
                        .ifPresent(hand -> this.goalOwner.m_7327_(hand.m_5448_()));

            }
        }

        @Override
        public void m_8041_()
        {

            super.m_8041_();
            // Stopping clears the shared target list used by every goal, so none of them can start
            // until targets are set again, and it releases both hands.
            this.goalOwner.setAttackTargets(new ArrayList<>());
            this.goalOwner.getCustomParts().forEach(extraPart -> extraPart.m_6710_(null));
        }
    }

    
    public int getPhase()
    {
        // The phase is ceil((1 - health/max) * 3): 0 only at full health, 300 of 750 health gives
        // ceil(1.8) = 2, and 100 of 750 gives ceil(2.6) = 3.
        float healthFraction = this.m_21223_()/this.m_21233_();
        return Mth.m_14167_((1.0F - healthFraction)*3.0F);
    }


    protected float m_6431_(Pose poseIn, EntityDimensions sizeIn)
    {
        // Eye height is half the entity's height.
        return sizeIn.f_20378_ * 0.5F;
    }


	@Override
	protected EntityExtraPart.ExtraPartType getExtraPartType() 
	{
		return EntityExtraPart.ExtraPartType.VOIDHAND;
	}



	@Override
	protected void initExtraParts(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag) 
	{
		// The part named rightHand is first in extraParts and takes the +50 offset in
		// updateExtraParts.
		EntityExtraPart rightHand = new EntityExtraPart(this, "rightHand", 6.0F, 6.0F);
        EntityExtraPart leftHand = new EntityExtraPart(this, "leftHand", 6.0F, 6.0F);
        this.extraParts.addAll(Arrays.asList(rightHand, leftHand));
	}
	
	@Override
	protected void updateExtraParts() 
	{
		// Hands copy the boss's body and head rotation before being placed.
		this.getCustomParts().forEach(part -> {
			part.m_146922_(this.m_146908_());
			part.f_20885_ = this.f_20885_;
		});
		
    	for(EntityExtraPart extraPart : this.getCustomParts()){
    		// Only idle hands go back to their rest positions, mirrored by the ±50 offset.
    		if(extraPart.m_5448_() == null){
                switch (extraPart.getPartName()){
                    case "rightHand":
                        this.setPartBoundingPosition(extraPart, 50F,  20F, 15.0D);
                        break;
                    case "leftHand":
                        this.setPartBoundingPosition(extraPart, -50F,  20F, 15.0D);
                        break;
                }
            }
        }
	}

	@Override
    protected void m_21226_(){
	    // Adds ceil(10% of the current reward) per counted player. With 3 players, 9000 becomes
	    // 9000 + 900 * 3 = 11700. The field itself is changed, so each call stacks on the last.
	    this.f_21364_ = (int) (this.f_21364_ + Mth.m_14167_(this.f_21364_ * 0.1F) * bossInfo.m_8324_().stream().filter(EntitySelector.f_20406_).count());
	    super.m_21226_();
    }
	
	public boolean m_6072_()
    {
        return false;
    }
	

    @Override
    protected void m_8024_()
    {
        super.m_8024_();

        // Scaling runs each server AI tick against the current boss-bar players.
        if (DungeonsModConfig.COMMON.scalingDifficulty.get()){
            this.difficultyManager.adjustDifficulty(this, 0.7F, 0.F, 0.7F, 0.7F, bossInfo.m_8324_());
        }

        if (!this.m_21536_())
        {
            // sets the home position to the current block with a radius of 3 if no home is set
            this.m_21446_(this.m_142538_(), 3);
        }

        // keeps the entity pinned to its home position
        BlockPos pos = this.m_21534_();
        // Position and velocity are reset every tick, so knockback or pulls never move the boss.
        this.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        this.m_20256_(Vec3.f_82478_);
        
        // If no player tracks the boss, the distance stays at Float.MAX_VALUE and counts as out of
        // range.
        float distance = Float.MAX_VALUE;
        
        for(Player player : this.bossInfo.m_8324_())
        {
        	distance = Math.min(player.m_20270_(this), distance);
        }
        
        // When the nearest tracking player is over 30 blocks away, the boss heals 0.5 per tick,
        // which comes to 10 health per second at 20 ticks per second.
        if(distance > 30.0F)
        {
        	this.m_5634_(0.5F);	
        }
        
        // Bar progress is the health fraction, updated after any healing this tick.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }


    /**
     * Add the given player to the list of players tracking this entity. For instance, a player may track a boss in
     * order to view its associated boss bar.
     */
    @Override
    public void m_6452_(ServerPlayer player)
    {
        super.m_6452_(player);
        // The check runs before the player is added, so the boss resets to full health only when
        // the first player starts tracking it after none were.
        if(this.bossInfo.m_8324_().isEmpty()){
            this.m_21153_(this.m_21233_());
        }
        this.bossInfo.m_6539_(player);
    }

    /**
     * Removes the given player from the list of players tracking this entity.
     */
    @Override
    public void m_6457_(ServerPlayer player)
    {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    @Override
    public boolean m_7090_()
    {
        return true;
    }
    
    /**
     * Empty override, so the inherited behaviour of this call never runs for this boss.
     */
    @Override
    public void m_6043_(){}
}
