// Stand-in for Minecraft's entity: position, rotation, motion, size, synched data and saving.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID f_19820_ = UUID.randomUUID(); // uuid
	public Level f_19853_; // level
	protected final Random f_19796_ = new Random(); // random
	protected final SynchedEntityData f_19804_; // entityData
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	public float f_19859_, f_19860_; // yRotO, xRotO
	public double f_19854_, f_19855_, f_19856_; // xo, yo, zo
	public int f_19797_; // tickCount
	protected boolean f_19811_; // noPhysics
	private EntityDimensions dimensions;
	private float eyeHeight;
	private AABB bb;
	private boolean removed, shiftKeyDown, silent;
	protected boolean f_19798_, inLava; // wasTouchingWater
	private Component customName;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
		m_6210_();
	}

	protected abstract void m_8097_(); // defineSynchedData

	protected abstract void m_7378_(CompoundTag tag); // readAdditionalSaveData

	protected abstract void m_7380_(CompoundTag tag); // addAdditionalSaveData

	public EntityType<?> m_6095_() { return type; } // getType

	public int m_142049_() { return id; } // getId

	public UUID m_142081_() { return f_19820_; } // getUUID

	public void m_20084_(UUID uuid) { this.f_19820_ = uuid; } // setUUID

	public SynchedEntityData m_20088_() { return f_19804_; } // getEntityData

	public Level m_20193_() { return f_19853_; } // getCommandSenderWorld

	public void m_8119_() { // tick
		f_19854_ = position.f_82479_;
		f_19855_ = position.f_82480_;
		f_19856_ = position.f_82481_;
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
		BlockPos pos = m_142538_();
		f_19798_ = f_19853_.m_6425_(pos).m_76152_() == Fluids.f_76193_;
		inLava = f_19853_.m_6425_(pos).m_76152_() == Fluids.f_76195_;
		m_20101_();
	}

	/**
	 * Calls only the entity's hook for each covered block; Minecraft also lets each block react,
	 * and runs this check during movement.
	 */
	protected void m_20101_() { // checkInsideBlocks
		for (int x = Mth.m_14107_(bb.f_82288_); x < bb.f_82291_; x++)
			for (int y = Mth.m_14107_(bb.f_82289_); y < bb.f_82292_; y++)
				for (int z = Mth.m_14107_(bb.f_82290_); z < bb.f_82293_; z++) m_6763_(f_19853_.m_8055_(new BlockPos(x, y, z)));
	}

	protected void m_6763_(BlockState state) {} // onInsideBlock

	public void m_6043_() {} // checkDespawn

	public Vec3 m_20182_() { return position; } // position

	public double m_20185_() { return position.f_82479_; } // getX

	public double m_20186_() { return position.f_82480_; } // getY

	public double m_20189_() { return position.f_82481_; } // getZ

	public double m_20227_(double scale) { return position.f_82480_ + dimensions.f_20378_ * scale; } // getY

	public BlockPos m_142538_() { return new BlockPos(position.f_82479_, position.f_82480_, position.f_82481_); } // blockPosition

	public void m_6034_(double x, double y, double z) { // setPos
		position = new Vec3(x, y, z);
		bb = dimensions.m_20393_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	/**
	 * Sets the angles unchanged, unlike Minecraft, which wraps the yaw modulo 360 and clamps the
	 * pitch to the range -90 to 90.
	 */
	public void m_19890_(double x, double y, double z, float yRot, float xRot) { m_7678_(x, y, z, yRot, xRot); } // absMoveTo

	public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); } // getDimensions

	public void m_6210_() { // refreshDimensions
		dimensions = m_6972_(Pose.STANDING);
		eyeHeight = m_6431_(Pose.STANDING, dimensions);
		m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
	}

	public float m_146908_() { return yRot; } // getYRot

	public void m_146922_(float yRot) { this.yRot = yRot; } // setYRot

	public float m_146909_() { return xRot; } // getXRot

	public void m_146926_(float xRot) { this.xRot = xRot; } // setXRot

	public Vec3 m_20184_() { return deltaMovement; } // getDeltaMovement

	public void m_20256_(Vec3 motion) { this.deltaMovement = motion; } // setDeltaMovement

	public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); } // getLookAngle

	protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; } // getStandingEyeHeight

	public float m_20192_() { return eyeHeight; } // getEyeHeight

	public double m_20188_() { return position.f_82480_ + eyeHeight; } // getEyeY

	public Vec3 m_146892_() { return new Vec3(position.f_82479_, m_20188_(), position.f_82481_); } // getEyePosition

	public AABB m_142469_() { return bb; } // getBoundingBox

	public float m_20205_() { return dimensions.f_20377_; } // getBbWidth

	public float m_20206_() { return dimensions.f_20378_; } // getBbHeight

	public double m_20275_(double x, double y, double z) { return position.m_82557_(new Vec3(x, y, z)); } // distanceToSqr

	public double m_20280_(Entity other) { return position.m_82557_(other.position); } // distanceToSqr

	public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); } // distanceTo

	public boolean m_6144_() { return shiftKeyDown; } // isShiftKeyDown

	public void m_20260_(boolean down) { this.shiftKeyDown = down; } // setShiftKeyDown

	/**
	 * Follows the shift key, whereas Minecraft checks whether the pose is crouching.
	 */
	public boolean m_6047_() { return shiftKeyDown; } // isCrouching

	public boolean m_5833_() { return false; } // isSpectator

	public boolean m_20067_() { return silent; } // isSilent

	public void m_20225_(boolean silent) { this.silent = silent; } // setSilent

	public boolean m_20069_() { return f_19798_; } // isInWater

	public boolean m_20077_() { return inLava; } // isInLava

	/**
	 * Plays nothing, unlike Minecraft, which plays the sound at the entity's position unless it is
	 * silent.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {} // playSound

	public boolean m_6469_(DamageSource source, float amount) { return false; } // hurt

	public boolean m_6084_() { return !removed; } // isAlive

	public boolean m_20159_() { return false; } // isPassenger: the stand-in world has no vehicles

	public boolean m_6087_() { return false; } // isPickable

	public boolean m_146910_() { return removed; } // isRemoved

	public void m_146870_() { removed = true; } // discard

	public void m_6074_() { m_146870_(); } // kill

	@Nullable
	public ItemEntity m_5552_(ItemStack stack, float offsetY) { // spawnAtLocation
		if (stack.m_41619_() || f_19853_.f_46443_) return null;
		// Unlike Minecraft, the dropped item gets no default pickup delay before it is added.
		ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_() + offsetY, m_20189_(), stack);
		f_19853_.m_7967_(item);
		return item;
	}

	public Component m_7755_() { // getName
		return customName != null ? customName : new TranslatableComponent("entity." + String.valueOf(ForgeRegistries.ENTITIES.getKey(type)).replace(':', '.'));
	}

	/**
	 * Plain name; Minecraft also applies team formatting, a hover event and insertion text.
	 */
	public Component m_5446_() { return m_7755_(); } // getDisplayName

	public void m_6593_(Component name) { this.customName = name; } // setCustomName

	public void m_6452_(ServerPlayer player) {} // startSeenByPlayer

	public void m_6457_(ServerPlayer player) {} // stopSeenByPlayer

	public boolean m_20223_(CompoundTag tag) { // save
		if (removed || type.getRegistryName() == null) return false;
		tag.m_128359_("id", type.getRegistryName().toString());
		m_20240_(tag);
		return true;
	}

	public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
		ListTag pos = new ListTag();
		pos.add(new NumericTag(6, m_20185_()));
		pos.add(new NumericTag(6, m_20186_()));
		pos.add(new NumericTag(6, m_20189_()));
		tag.m_128365_("Pos", pos);
		// Angles go under YRot and XRot, where Minecraft saves a Rotation list of two floats. The
		// custom name is saved and loaded as plain text rather than JSON. Motion, fire, air and
		// the other base fields are not saved.
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128362_("UUID", f_19820_);
		if (customName != null) tag.m_128359_("CustomName", customName.getString());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) { // load
		ListTag pos = tag.m_128437_("Pos", 6);
		if (pos.size() == 3) m_7678_(((NumericTag) pos.get(0)).m_7061_(), ((NumericTag) pos.get(1)).m_7061_(), ((NumericTag) pos.get(2)).m_7061_(), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
		if (tag.m_128441_("UUID")) f_19820_ = tag.m_128342_("UUID");
		if (tag.m_128441_("CustomName")) customName = new TextComponent(tag.m_128461_("CustomName"));
		m_7378_(tag);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + " at " + Mth.m_14107_(m_20185_()) + "," + Mth.m_14107_(m_20186_()) + "," + Mth.m_14107_(m_20189_()) + "]";
	}
}
