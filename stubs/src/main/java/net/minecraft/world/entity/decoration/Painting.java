// Stand-in for Minecraft's painting: a hanging entity showing a motive.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Painting extends HangingEntity {
	public Motive f_31902_ = Motive.f_31888_; // motive

	public Painting(EntityType<? extends Painting> type, Level level) { super(type, level); }
}
