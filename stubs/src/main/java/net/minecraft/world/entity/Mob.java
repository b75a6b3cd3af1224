// Stand-in for Minecraft's mob: goals and target goals run each server tick, a target, a home restriction, persistence and its experience reward.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
	protected final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
	protected int f_21364_; // xpReward
	private LivingEntity target;
	private boolean persistenceRequired;
	private BlockPos restrictCenter = BlockPos.f_121853_;
	private float restrictRadius = -1F;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.f_46443_) m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16D); } // createMobAttributes

	protected void m_8099_() {} // registerGoals

	@Override
	protected void m_6140_() {
		// Minecraft's mob also ticks sensing, navigation and its move, look and jump controls in
		// this step; here only the two selectors and the custom step run.
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		m_8024_();
	}

	protected void m_8024_() {} // customServerAiStep

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) { return spawnData; } // finalizeSpawn

	@Nullable
	public LivingEntity m_5448_() { return target; } // getTarget

	public void m_6710_(@Nullable LivingEntity target) { this.target = target; } // setTarget

	/**
	 * Only the attack damage attribute is dealt, without the enchantment bonus, knockback or fire
	 * aspect that Minecraft's mob adds.
	 */
	public boolean m_7327_(Entity target) { return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_)); } // doHurtTarget

	public void m_21530_() { persistenceRequired = true; } // setPersistenceRequired

	public boolean m_21532_() { return persistenceRequired; } // isPersistenceRequired

	public void m_21446_(BlockPos center, int radius) { // restrictTo
		restrictCenter = center;
		restrictRadius = radius;
	}

	public boolean m_21536_() { return restrictRadius != -1F; } // hasRestriction

	public BlockPos m_21534_() { return restrictCenter; } // getRestrictCenter

	/**
	 * Always the plain f_21364_, while Minecraft's mob adds a random bonus for each equipped item.
	 */
	@Override
	protected int m_6552_(@Nullable Player player) { return f_21364_; }
}
