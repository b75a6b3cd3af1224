/*
 * Builds a painting of type EntityType.f_20506_ at a given block position, with Motive.f_31888_
 * fixed as its f_31902_ and facing applied through m_6022_ once both fields are set.
 */
package com.vallenex.dungeonsmod.sclasses;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.Motive;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.level.Level;

public class SuperPaintingEntity extends Painting
{
	
	public SuperPaintingEntity(Level worldIn, BlockPos pos, Direction facing)
	{
	      super(EntityType.f_20506_, worldIn);
	      this.f_31698_ = pos;
	      this.f_31902_ = Motive.f_31888_;
	      this.m_6022_(facing);
	   }

}
