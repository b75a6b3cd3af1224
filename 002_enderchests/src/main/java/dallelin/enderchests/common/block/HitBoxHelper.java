package dallelin.enderchests.common.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The parts of the chest in sixteenths, measured from the side it faces: the body, the three
 * coloured rings around it and the lid on top, which opens away from the facing side.
 */
public class HitBoxHelper
{
	public static Map<Direction, VoxelShape> getBody()
	{
		return getTurned(2, 0, 12);
	}

	public static Map<Direction, VoxelShape> getLid()
	{
		return getTurned(2, 12, 15);
	}

	public static Map<Direction, VoxelShape> getRing_Top()
	{
		return getTurned(1, 9, 11);
	}

	public static Map<Direction, VoxelShape> getRing_Middle()
	{
		return getTurned(1, 5, 7);
	}

	public static Map<Direction, VoxelShape> getRing_Bottom()
	{
		return getTurned(1, 1, 3);
	}

	/**
	 * A square part inset from the sides, from the height low to high above the facing side.
	 */
	private static Map<Direction, VoxelShape> getTurned(double inset, double low, double high)
	{
		Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);
		double out = 16 - inset;

		for (Direction facing : Direction.values())
		{
			boolean positive = facing.m_122421_() == Direction.AxisDirection.POSITIVE;
			double from = positive ? 16 - high : low, to = positive ? 16 - low : high;

			switch (facing.m_122434_())
			{
				case X:
					shapes.put(facing, Block.m_49796_(from, inset, inset, to, out, out));
					break;
				case Y:
					shapes.put(facing, Block.m_49796_(inset, from, inset, out, to, out));
					break;
				case Z:
					shapes.put(facing, Block.m_49796_(inset, inset, from, out, out, to));
					break;
			}
		}

		return shapes;
	}
}
