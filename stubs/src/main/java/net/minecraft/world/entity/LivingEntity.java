// Stand-in for Minecraft's living entity: health, attributes and held items.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	private final AttributeMap attributes;
	private final Map<InteractionHand, ItemStack> handItems = new EnumMap<>(InteractionHand.class);
	protected boolean f_20890_; // dead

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

	public boolean m_21224_() { return m_21223_() <= 0F; } // isDeadOrDying

	@Override
	public boolean m_6084_() { return !m_146910_() && m_21223_() > 0F; }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_()) return false;
		m_21153_(m_21223_() - amount);
		if (m_21224_()) m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) { f_20890_ = true; } // die

	public ItemStack m_21120_(InteractionHand hand) { return handItems.getOrDefault(hand, ItemStack.f_41583_); } // getItemInHand

	public void m_21008_(InteractionHand hand, ItemStack stack) { handItems.put(hand, stack); } // setItemInHand

	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); } // getMainHandItem

	public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); } // getOffhandItem

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_8107_();
	}

	public void m_8107_() {} // aiStep

	@Override
	protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", m_21223_()); }

	@Override
	protected void m_7378_(CompoundTag tag) { if (tag.m_128425_("Health", 99)) m_21153_(tag.m_128457_("Health")); }
}
