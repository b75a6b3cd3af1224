/*
 * Reports whether any block position covered by the entity's box has a state the predicate
 * accepts, stopping at the first match.
 */
package com.vallenex.dungeonsmod.util;

import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class EntityUtils
{
	public static boolean scanBlocksInAABB(Entity entity, BiPredicate<BlockPos, BlockState> test)
	{
		AABB box = entity.m_142469_();
		// Each loop runs while the integer stays strictly below the box's end value on that axis,
		// so an end of 66.5 still visits 66, but an end of exactly 66.0 does not.
		for (int x = Mth.m_14107_(box.f_82288_); x < box.f_82291_; x++)
		{
			for (int y = Mth.m_14107_(box.f_82289_); y < box.f_82292_; y++)
			{
				for (int z = Mth.m_14107_(box.f_82290_); z < box.f_82293_; z++)
				{
					BlockPos pos = new BlockPos(x, y, z);
					if (test.test(pos, entity.f_19853_.m_8055_(pos)))
						return true;
				}
			}
		}
		return false;
	}
}
