// Stand-in for Minecraft's level access shared by both sides.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

/**
 * Declares only four of Minecraft's many level-access methods.
 */
public interface LevelAccessor extends BlockGetter {
	boolean m_5776_(); // isClientSide

	Random m_5822_(); // getRandom

	boolean m_7967_(Entity entity); // addFreshEntity

	void m_186460_(BlockPos pos, Block block, int delay); // scheduleTick
}
