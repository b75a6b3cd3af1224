/*
 * A mob that carries one synced integer, its phase, which starts at 0 and survives saving and
 * loading. getPhase reads the value held under PHASE; the save override writes it under the key
 * "Phase" and the load override puts that key's value back under PHASE. Nothing in this class
 * changes the phase between those points.
 */
package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityIronSlime extends Monster {

    private static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.m_135353_(EntityIronSlime.class, EntityDataSerializers.f_135028_);

    public EntityIronSlime(EntityType<? extends EntityIronSlime> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        // The parent's entries go in first, then PHASE gets its starting value of 0.
        super.m_8097_();
        this.f_19804_.m_135372_(PHASE, 0);
    }

    public int getPhase() {
        return this.f_19804_.m_135370_(PHASE);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("Phase", getPhase());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.f_19804_.m_135381_(PHASE, compound.m_128451_("Phase"));
    }
}
