/*
 * Built either by the registry with only a type and level, which leaves no parent, name or size,
 * or by a parent that supplies a name and dimensions. The part type arrives through GroupData when
 * the spawn is finalised. getPartType turns the synched ordinal back into ExtraPartType, and
 * getPartName lets a parent tell its parts apart.
 */
package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

// Part of a multi-part mob, placed by its parent every tick. It is not saved, and without a living
// parent it removes itself.
public class EntityExtraPart extends Mob
{
	// The part's type (its ordinal, -1 for none) is synched, so the client draws a hand as a hand.
	private static final EntityDataAccessor<Integer> PART_TYPE = SynchedEntityData.m_135353_(EntityExtraPart.class, EntityDataSerializers.f_135028_);
	/**
	 * Null for parts built by the type-and-level constructor, so on the server such a part removes
	 * itself at its first tick.
	 */
	private Mob parent;
	private String partName = "";
	/**
	 * Null unless the parent constructor set it, in which case the type's default dimensions
	 * apply.
	 */
	private EntityDimensions size;

	public EntityExtraPart(EntityType<? extends Mob> type, Level worldIn)
	{
		super(type, worldIn);
	}

	public EntityExtraPart(Mob parent, String name, float width, float height)
	{
		this(EntityRegistries.EXTRA_PART, parent.f_19853_);
		this.parent = parent;
		this.partName = name;
		this.size = EntityDimensions.m_20395_(width, height);
		// The super constructor ran while size was still null, so the dimensions are refreshed now
		// that they are set.
		this.m_6210_();
	}

	public static AttributeSupplier.Builder createMobAttributes()
	{
		return Mob.m_21552_();
	}

	@Override
	protected void m_8097_()
	{
		super.m_8097_();
		// -1 means no part type until spawn data supplies one.
		this.f_19804_.m_135372_(PART_TYPE, -1);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		// Only GroupData carries a type. Other spawn data leaves the current value.
		if (spawnDataIn instanceof GroupData)
			this.f_19804_.m_135381_(PART_TYPE, ((GroupData) spawnDataIn).type.ordinal());
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	@Override
	public EntityDimensions m_6972_(Pose pose)
	{
		return this.size == null ? super.m_6972_(pose) : this.size;
	}

	@Override
	public void m_8119_()
	{
		if (!this.f_19853_.f_46443_ && (this.parent == null || !this.parent.m_6084_()))
		{
			this.m_146870_();
			return;
		}
		super.m_8119_();
	}

	@Override
	public boolean m_20223_(CompoundTag compound)
	{
		// Returning false keeps the part out of saved data.
		return false;
	}

	public String getPartName()
	{
		return this.partName;
	}

	public ExtraPartType getPartType()
	{
		int type = this.f_19804_.m_135370_(PART_TYPE);
		// Example: 0 maps to VOIDHAND and -1 to null.
		return type < 0 ? null : ExtraPartType.values()[type];
	}

	public enum ExtraPartType
	{
		VOIDHAND
	}

	public static class GroupData implements SpawnGroupData
	{
		public final ExtraPartType type;

		public GroupData(ExtraPartType type)
		{
			this.type = type;
		}
	}
}
