/*
 * Builds one box per direction, in block units from 0 to 16, for the tank body and its three
 * rings. Each box spans from..to along the facing axis and covers inset..16-inset on the other two
 * axes.
 */
package dallelin.endertanks.common.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HitBoxHelper
{
	public static Map<Direction, VoxelShape> getBody() { return build(2, 0, 16); }

	public static Map<Direction, VoxelShape> getRing_Top() { return build(1, 12, 14); }

	public static Map<Direction, VoxelShape> getRing_Middle() { return build(1, 7, 9); }

	public static Map<Direction, VoxelShape> getRing_Bottom() { return build(1, 2, 4); }

	private static Map<Direction, VoxelShape> build(double inset, double from, double to)
	{
		Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);

		for (Direction facing : Direction.values())
		{
			boolean positive = facing.m_122421_() == Direction.AxisDirection.POSITIVE;
			// A positive direction uses the range as given, and a negative direction mirrors it.
			// For example, the top ring (1, 12, 14) facing a negative direction gives min 2 and
			// max 4, and 1 to 15 on the other axes.
			double min = positive ? from : 16 - to, max = positive ? to : 16 - from, in = inset, out = 16 - inset;

			shapes.put(facing, switch (facing.m_122434_())
			{
				case X -> Block.m_49796_(min, in, in, max, out, out);
				case Y -> Block.m_49796_(in, min, in, out, max, out);
				default -> Block.m_49796_(in, in, min, out, out, max);
			});
		}

		return shapes;
	}
}
