// Stand-in for Minecraft's painting: a hanging entity showing a motive.
package net.minecraft.world.entity.decoration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Painting extends HangingEntity {
	public Motive f_31902_ = Motive.f_31888_; // motive

	public Painting(EntityType<? extends Painting> type, Level level) { super(type, level); }

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128359_("Motive", f_31902_.name);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// An unknown name gives null, unlike Minecraft, whose registry falls back to kebab.
		f_31902_ = Motive.BY_NAME.get(tag.m_128461_("Motive"));
	}
}
