package dallelin.core.common.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Saves, loads and syncs through buildNBT and processNBT; processNBT_SaveOnly runs only when the
 * tile is loaded from the save, not when the client receives it.
 */
public abstract class TileEntityBase extends BlockEntity
{
	public TileEntityBase(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		super(type, pos, state);
	}

	public abstract void buildNBT(CompoundTag nbtTag);

	public abstract void processNBT(CompoundTag nbtTag);

	public void processNBT_SaveOnly(CompoundTag nbtTag)
	{
	}

	@Override
	protected void m_183515_(CompoundTag nbtTag)
	{
		this.buildNBT(nbtTag);
	}

	@Override
	public void m_142466_(CompoundTag nbtTag)
	{
		this.processNBT(nbtTag);
		this.processNBT_SaveOnly(nbtTag);
	}

	@Override
	public CompoundTag m_5995_()
	{
		CompoundTag nbtTag = new CompoundTag();
		this.buildNBT(nbtTag);
		return nbtTag;
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_()
	{
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket packet)
	{
		this.processNBT(packet.m_131708_());
	}

	@Override
	public void handleUpdateTag(CompoundTag nbtTag)
	{
		this.processNBT(nbtTag);
	}
}
