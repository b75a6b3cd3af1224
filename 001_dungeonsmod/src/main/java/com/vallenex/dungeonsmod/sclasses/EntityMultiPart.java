/*
 * Gives a monster a list of separate part entities that are spawned, placed and killed along with
 * it. When m_6518_ runs, the subclass first fills extraParts through initExtraParts, and then
 * spawnExtraParts adds each part to the level. On each later m_8107_ call, the superclass step
 * runs and then updateExtraParts, where a subclass can call setPartBoundingPosition to put a part
 * at an angle and distance from the owner. The extraParts list is the state all these steps share.
 */
package com.vallenex.dungeonsmod.sclasses;

import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.interfaces.IEntityExtraPart;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class EntityMultiPart extends Monster implements IEntityExtraPart
{
	protected abstract void initExtraParts(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, SpawnGroupData spawnDataIn, CompoundTag dataTag);
	protected abstract void updateExtraParts();
	protected abstract EntityExtraPart.ExtraPartType getExtraPartType();
	
	/**
	 * Starts empty, so spawnExtraParts adds nothing to the level unless parts are put here before
	 * it runs.
	 */
	public ArrayList<EntityExtraPart> extraParts = new ArrayList<EntityExtraPart>();
	
	public EntityMultiPart(EntityType<? extends Monster> type, Level worldIn)
	{
		super(type, worldIn);
	}
	
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		
		// initExtraParts must run first, because spawnExtraParts only walks what is already in
		// extraParts.
		initExtraParts(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		spawnExtraParts(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		
		return super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}
	
	public void spawnExtraParts(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag)
	{
		for(EntityExtraPart extraPart : extraParts) 
		{
            // Every part starts at the owner's m_20185_, m_20186_ and m_20189_ values with both
            // angles at zero.
            extraPart.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
            // Each part gets a fresh GroupData holding this owner's getExtraPartType(), not the
            // spawnDataIn passed in.
            extraPart.m_6518_(worldIn, difficultyIn, reason, new EntityExtraPart.GroupData(getExtraPartType()), dataTag);
            worldIn.m_7967_(extraPart);
        }
	}
	
	public Vec3 getPositionFromVector(Vec3 origin, float yawOffset, float pitchOffset, double distanceOrigin)
	{
		float yaw = this.f_19859_+yawOffset;
		float pitch = this.f_19860_+pitchOffset;
		// 0.017453292519943295 is pi/180, so each degree angle is turned into radians here.
		float yawSin = Mth.m_14031_((float) (yaw * 0.017453292519943295));
		float yawCos = Mth.m_14089_((float) (yaw * 0.017453292519943295));
		float pitchSin = Mth.m_14031_((float) (pitch * 0.017453292519943295));
		float pitchCos = Mth.m_14089_((float) (pitch * 0.017453292519943295));
		// Horizontal reach is distanceOrigin scaled by m_14154_ of pitchCos; with yawSin 0, yawCos
		// 1, pitchSin 0, that factor 1 and a distance of 2, the result is origin moved 2 along z.
		double tentaclePosX = origin.f_82479_-yawSin*(distanceOrigin*Mth.m_14154_(pitchCos));
		double tentaclePosZ = origin.f_82481_+yawCos*(distanceOrigin*Mth.m_14154_(pitchCos));
		double tentaclePosY = origin.f_82480_-pitchSin*distanceOrigin;
		
		return new Vec3(tentaclePosX, tentaclePosY, tentaclePosZ);
	}
	
	public void setPartBoundingPosition(EntityExtraPart tentacle, float yawOffset, float pitchOffset, double distanceOrigin)
	{
		Vec3 origin = this.m_20182_();
		// The origin is raised by half the span between the two bounding values of m_142469_, so a
		// span of 2.0 raises it by 1.0.
		origin = origin.m_82520_(0D, (this.m_142469_().f_82292_-this.m_142469_().f_82289_)/2D, 0D);
		setPartBoundingPosition(tentacle, origin, yawOffset, pitchOffset, distanceOrigin);
	}
	
	public void setPartBoundingPosition(EntityExtraPart tentacle, Vec3 origin, float yawOffset, float pitchOffset, double distanceOrigin)
	{
		// A part that is null, or whose m_6084_ is false, is left where it is.
		if(tentacle != null && tentacle.m_6084_())
         {
            Vec3 finalPos = getPositionFromVector(origin, yawOffset, pitchOffset, distanceOrigin);
            // Lowering y by half of the part's m_20206_ puts the computed point halfway up that
            // span rather than at the part's own y.
            Vec3 finalTentaclePos = new Vec3(finalPos.f_82479_, finalPos.f_82480_-(tentacle.m_20206_()/2F), finalPos.f_82481_);
            // The part keeps its own m_146908_ and m_146909_ values, so only its coordinates
            // change.
            tentacle.m_19890_(finalTentaclePos.f_82479_, finalTentaclePos.f_82480_, finalTentaclePos.f_82481_, tentacle.m_146908_(), tentacle.m_146909_());
            tentacle.m_20256_(Vec3.f_82478_);
         }
	}
	
	@Override
	public void m_8107_()
	{
		// The superclass step runs first, so updateExtraParts works from the owner's state after
		// that step.
		super.m_8107_();
		updateExtraParts();
	}
	
	@Override
	public ArrayList<EntityExtraPart> getCustomParts()
	{
		// Returns the live list rather than a copy, so changes made through it change extraParts.
		return extraParts;
	}
	
	@Override
	public void m_6667_(DamageSource cause)
	{
		// Every part in the list is set to 0 before super.m_6667_ runs.
		this.getCustomParts().forEach(extrapart -> extrapart.m_21153_(0));
		super.m_6667_(cause);
	}

}
