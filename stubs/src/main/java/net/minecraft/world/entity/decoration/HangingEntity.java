// Stand-in for Minecraft's entity hung on a block face: the block it hangs on and the way it faces.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class HangingEntity extends Entity {
	protected BlockPos f_31698_ = BlockPos.f_121853_; // pos
	protected Direction f_31699_ = Direction.SOUTH; // direction

	protected HangingEntity(EntityType<? extends HangingEntity> type, Level level) { super(type, level); }

	public BlockPos m_31748_() { return f_31698_; } // getPos

	public Direction m_6350_() { return f_31699_; } // getDirection

	/**
	 * East yields yaw -90 here, where Minecraft sets 270.
	 */
	protected void m_6022_(Direction direction) { // setDirection
		f_31699_ = direction;
		m_146922_((float) Math.toDegrees(Math.atan2(-direction.m_122429_(), direction.m_122431_())));
		m_6034_(f_31698_.m_123341_() + 0.5D - direction.m_122429_() * 0.46875D, f_31698_.m_123342_() + 0.5D, f_31698_.m_123343_() + 0.5D - direction.m_122431_() * 0.46875D);
	}

	@Override
	protected void m_8097_() {}

	@Override
	protected void m_7380_(CompoundTag tag) {
		// One packed long here, while Minecraft writes separate TileX, TileY and TileZ ints.
		tag.m_128356_("Tile", f_31698_.m_121878_());
		tag.m_128344_("Facing", (byte) f_31699_.ordinal());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		f_31698_ = BlockPos.m_122022_(tag.m_128454_("Tile"));
		m_6022_(Direction.m_122376_(tag.m_128445_("Facing")));
	}
}
