// Stand-in for Minecraft's living entity: health, attributes and held items.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	private final AttributeMap attributes;
	private final Map<InteractionHand, ItemStack> handItems = new EnumMap<>(InteractionHand.class);
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	protected boolean f_20890_; // dead
	public float f_20883_, f_20885_; // yBodyRot, yHeadRot
	public InteractionHand f_20912_; // swingingArm

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		m_21153_(m_21233_());
	}

	public static AttributeSupplier.Builder m_21183_() { // createLivingAttributes
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	@Override
	protected void m_8097_() { f_19804_.m_135372_(DATA_HEALTH_ID, 1F); }

	public AttributeMap m_21204_() { return attributes; } // getAttributes

	public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); } // getAttribute

	public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); } // getAttributeValue

	public float m_21223_() { return f_19804_.m_135370_(DATA_HEALTH_ID); } // getHealth

	public void m_21153_(float health) { f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0F, m_21233_())); } // setHealth

	public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); } // getMaxHealth

	public void m_5634_(float amount) { if (m_21223_() > 0F) m_21153_(m_21223_() + amount); } // heal

	public boolean m_21224_() { return m_21223_() <= 0F; } // isDeadOrDying

	@Override
	public boolean m_6084_() { return !m_146910_() && m_21223_() > 0F; }

	@Override
	public boolean m_6087_() { return !m_146910_(); }

	public Random m_21187_() { return f_19796_; } // getRandom

	/**
	 * Always replaces the stored instance and returns true; Minecraft first checks that the effect
	 * can apply and merges it into an existing one.
	 */
	public boolean m_7292_(MobEffectInstance effect) { // addEffect
		activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); } // getEffect

	public void m_6674_(InteractionHand hand) { f_20912_ = hand; } // swing

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_()) return false;
		m_21153_(m_21223_() - amount);
		if (m_21224_()) m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) { // die
		if (f_20890_) return;
		f_20890_ = true;
		if (!(f_19853_ instanceof ServerLevel level)) return;
		LootContext.Builder context = new LootContext.Builder(level).m_78972_(LootContextParams.f_81455_, this).m_78972_(LootContextParams.f_81460_, m_20182_());
		level.m_142572_().m_129898_().m_79217_(m_7582_()).m_79129_(context.m_78975_()).forEach(stack -> m_5552_(stack, 0F));
		m_21226_();
	}

	protected ResourceLocation m_7582_() { // getDefaultLootTable
		ResourceLocation name = m_6095_().getRegistryName();
		return new ResourceLocation(name.m_135827_(), "entities/" + name.m_135815_());
	}

	/**
	 * Drops whenever the reward is positive; Minecraft also needs a recent player hit and the
	 * mob-loot game rule, and passes that player instead of null.
	 */
	protected void m_21226_() { if (m_6552_(null) > 0) ExperienceOrb.m_147082_((ServerLevel) f_19853_, m_20182_(), m_6552_(null)); } // dropExperience

	protected int m_6552_(@Nullable Player player) { return 0; } // getExperienceReward

	public ItemStack m_21120_(InteractionHand hand) { return handItems.getOrDefault(hand, ItemStack.f_41583_); } // getItemInHand

	public void m_21008_(InteractionHand hand, ItemStack stack) { handItems.put(hand, stack); } // setItemInHand

	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); } // getMainHandItem

	public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); } // getOffhandItem

	@Override
	public void m_8119_() {
		super.m_8119_();
		activeEffects.values().removeIf(effect -> !effect.m_19552_(this, null));
		m_8107_();
	}

	/**
	 * Only runs the server AI step; Minecraft's step also moves the entity by its motion and
	 * pushes nearby entities.
	 */
	public void m_8107_() { if (!m_21224_() && !f_19853_.f_46443_) m_6140_(); } // aiStep

	protected void m_6140_() {} // serverAiStep

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", m_21223_());
		tag.m_128365_("Attributes", attributes.save());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		attributes.load(tag.m_128469_("Attributes"));
		if (tag.m_128425_("Health", 99)) m_21153_(tag.m_128457_("Health"));
	}
}
