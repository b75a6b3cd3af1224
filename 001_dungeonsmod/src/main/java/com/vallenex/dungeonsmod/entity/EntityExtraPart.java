package com.vallenex.dungeonsmod.entity;

import com.vallenex.dungeonsmod.handlers.EntityRegistries;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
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
	private Mob parent;
	private String partName = "";
	private ExtraPartType partType;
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
		this.m_6210_();
	}

	public static AttributeSupplier.Builder createMobAttributes()
	{
		return Mob.m_21552_();
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		if (spawnDataIn instanceof GroupData)
			this.partType = ((GroupData) spawnDataIn).type;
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
		return false;
	}

	public String getPartName()
	{
		return this.partName;
	}

	public ExtraPartType getPartType()
	{
		return this.partType;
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
