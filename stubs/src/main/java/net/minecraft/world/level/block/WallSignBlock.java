// Stand-in for Minecraft's wall sign: a sign block entity facing one horizontal way.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class WallSignBlock extends BaseEntityBlock {
	/**
	 * Only facing is defined here, while Minecraft's wall sign also has a waterlogged property.
	 */
	public static final DirectionProperty f_58064_ = DirectionProperty.m_61549_("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST); // FACING

	public WallSignBlock(Properties properties) { super(properties); }

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_58064_); }

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SignBlockEntity(pos, state); }
}
