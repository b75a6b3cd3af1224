// Stand-in for Minecraft's voxel shape factory.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = m_83048_(0, 0, 0, 1, 1, 1);

	public static VoxelShape m_83040_() { return EMPTY; } // empty

	public static VoxelShape m_83144_() { return BLOCK; } // block

	public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // box
		return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
	}

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return m_83124_(a, b); } // or

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) { // or
		// Boxes are only appended, so overlaps stay separate boxes; Minecraft merges them into one
		// voxel shape.
		List<AABB> boxes = new ArrayList<>(first.m_83299_());
		for (VoxelShape shape : others) boxes.addAll(shape.m_83299_());
		return new VoxelShape(boxes);
	}

	public interface DoubleLineConsumer { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
}
