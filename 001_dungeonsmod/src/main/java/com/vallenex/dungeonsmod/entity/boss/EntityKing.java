/*
 * A mob with two synced flags, resting and waiting for a sacrifice, both false when the entity is
 * made. isResting and isWaitingSacrifice read them. The save override writes them under "Resting"
 * and "WaitingSacrifice", and the load override puts the same keys back into the synced data, so
 * both flags outlive a reload. No code in this class sets either flag to true.
 */
package com.vallenex.dungeonsmod.entity.boss;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class EntityKing extends Monster {

    /**
     * Both keys are tied to this class and each holds a Boolean entry in the entity's synced data.
     */
    private static final EntityDataAccessor<Boolean> RESTING = SynchedEntityData.m_135353_(EntityKing.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> WAITING_SACRIFICE = SynchedEntityData.m_135353_(EntityKing.class, EntityDataSerializers.f_135035_);

    public EntityKing(EntityType<? extends EntityKing> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(RESTING, false);
        this.f_19804_.m_135372_(WAITING_SACRIFICE, false);
    }

    public boolean isResting() {
        return this.f_19804_.m_135370_(RESTING);
    }

    public boolean isWaitingSacrifice() {
        return this.f_19804_.m_135370_(WAITING_SACRIFICE);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Resting", isResting());
        compound.m_128379_("WaitingSacrifice", isWaitingSacrifice());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // These key strings must match the ones written in the save override exactly, or the flags
        // load as whatever the tag returns for a missing key.
        this.f_19804_.m_135381_(RESTING, compound.m_128471_("Resting"));
        this.f_19804_.m_135381_(WAITING_SACRIFICE, compound.m_128471_("WaitingSacrifice"));
    }
}
