// Stand-in for Minecraft's ray trace result on a block face.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction direction;
	private final BlockPos pos;
	private final boolean miss;

	/**
	 * The inside flag is dropped here; Minecraft keeps it for isInside.
	 */
	public BlockHitResult(Vec3 location, Direction face, BlockPos pos, boolean inside) { this(false, location, face, pos); }

	private BlockHitResult(boolean miss, Vec3 location, Direction face, BlockPos pos) {
		super(location);
		this.miss = miss;
		this.direction = face;
		this.pos = pos;
	}

	public static BlockHitResult m_82426_(Vec3 location, Direction face, BlockPos pos) { return new BlockHitResult(true, location, face, pos); } // miss

	public BlockPos m_82425_() { return pos; } // getBlockPos

	public Direction m_82434_() { return direction; } // getDirection

	@Override
	public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; } // getType
}
