// Stand-in for Minecraft's experience orb: the experience it holds.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
	private int value;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }

	/**
	 * One orb gets the whole amount; Minecraft splits it over several orbs, merging into nearby
	 * ones.
	 */
	public static void m_147082_(ServerLevel level, Vec3 pos, int amount) { // award
		ExperienceOrb orb = new ExperienceOrb(EntityType.f_20570_, level);
		orb.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		orb.value = amount;
		level.m_7967_(orb);
	}

	public int m_20801_() { return value; } // getValue

	@Override
	protected void m_8097_() {}

	@Override
	protected void m_7380_(CompoundTag tag) {}

	@Override
	protected void m_7378_(CompoundTag tag) {}
}
