/*
 * Each tick, after the parent's update, the laser asks ProjectileUtil for a hit along its motion,
 * filtered by m_5603_. It then applies the hit and removes itself, removes itself once past
 * LIFETIME, or steps its position by the motion vector. No synced data is defined and nothing is
 * saved or loaded.
 */
package com.vallenex.dungeonsmod.entity.projectile;

import com.vallenex.dungeonsmod.interfaces.IEntityExtraPart;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

// Flies straight on its motion until it hits a block or an entity, or its lifetime runs out. A
// living entity it hits takes the owner's attack damage.
public class EntityVoidLaser extends Projectile
{
	/**
	 * In ticks. Removal happens on the first tick where f_19797_ is above 100, so a laser that
	 * hits nothing is removed at tick 101.
	 */
	private static final int LIFETIME = 100;

	public EntityVoidLaser(EntityType<? extends EntityVoidLaser> type, Level worldIn)
	{
		super(type, worldIn);
		this.f_19811_ = true;
	}

	@Override
	protected void m_8097_()
	{
	}

	@Override
	public void m_8119_()
	{
		super.m_8119_();
		// When f_19853_.f_46443_ is set, the tick ends here, so hit checks, removal and movement
		// run only where it is false.
		if (this.f_19853_.f_46443_)
			return;
		HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
		if (hit.m_6662_() != HitResult.Type.MISS)
		{
			this.m_6532_(hit);
			this.m_146870_();
		}
		else if (this.f_19797_ > LIFETIME)
			this.m_146870_();
		else
			this.m_6034_(this.m_20185_() + this.m_20184_().f_82479_, this.m_20186_() + this.m_20184_().f_82480_, this.m_20189_() + this.m_20184_().f_82481_);
	}

	@Override
	protected boolean m_5603_(Entity entity)
	{
		Entity owner = this.m_37282_();
		// Besides the parent's test, the owner is never hit. When the owner is an
		// IEntityExtraPart, no entity in its getCustomParts() is hit either, so a laser cannot
		// strike the parts of the entity that fired it.
		return super.m_5603_(entity) && entity != owner && !(owner instanceof IEntityExtraPart && ((IEntityExtraPart) owner).getCustomParts().contains(entity));
	}

	@Override
	protected void m_5790_(EntityHitResult result)
	{
		// Damage is dealt only from a living owner to a living target, and equals the owner's
		// Attributes.f_22281_ value at the moment of impact, not at launch.
		if (this.m_37282_() instanceof LivingEntity && result.m_82443_() instanceof LivingEntity)
		{
			LivingEntity owner = (LivingEntity) this.m_37282_();
			result.m_82443_().m_6469_(DamageSource.m_19370_(owner), (float) owner.m_21133_(Attributes.f_22281_));
		}
	}

	@Override
	protected void m_7378_(CompoundTag compound)
	{
	}

	@Override
	protected void m_7380_(CompoundTag compound)
	{
	}
}
