// Stand-in for Minecraft's base class of blocks with a block entity.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
	protected BaseEntityBlock(Properties properties) { super(properties); }

	@Override
	public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }

	@Override
	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
		BlockEntity blockEntity = level.m_7702_(pos);
		return blockEntity != null && blockEntity.m_7531_(id, param);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) { // createTickerHelper
		return expected == type ? (BlockEntityTicker<A>) ticker : null;
	}
}
