// Stand-in for Minecraft's block that always gives full redstone power (the redstone block).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class PoweredBlock extends Block {
	public PoweredBlock(Properties properties) { super(properties); }

	@Override
	public boolean m_7899_(BlockState state) { return true; }

	@Override
	public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 15; }
}
