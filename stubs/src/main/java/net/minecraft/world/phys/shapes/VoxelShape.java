// Stand-in for Minecraft's voxel shape: a list of boxes in block-local coordinates.
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.function.ToDoubleFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

	public boolean m_83281_() { return boxes.isEmpty(); } // isEmpty

	public List<AABB> m_83299_() { return boxes; } // toAabbs

	public VoxelShape m_83216_(double x, double y, double z) { return new VoxelShape(boxes.stream().map(b -> b.m_82386_(x, y, z)).toList()); } // move

	public AABB m_83215_() { // bounds
		// An empty shape throws NoSuchElementException here; Minecraft throws
		// UnsupportedOperationException.
		return new AABB(min(b -> b.f_82288_), min(b -> b.f_82289_), min(b -> b.f_82290_), -min(b -> -b.f_82291_), -min(b -> -b.f_82292_), -min(b -> -b.f_82293_));
	}

	private double min(ToDoubleFunction<AABB> coordinate) { return boxes.stream().mapToDouble(coordinate).min().orElseThrow(); }

	public void m_83224_(Shapes.DoubleLineConsumer consumer) { // forAllEdges
		for (AABB b : boxes) {
			double[] p = {b.f_82288_, b.f_82291_, b.f_82289_, b.f_82292_, b.f_82290_, b.f_82293_};
			for (int c = 0; c < 8; c++)
				for (int a = 1; a < 8; a <<= 1)
					if ((c & a) == 0) consumer.consume(p[c & 1], p[2 + (c >> 1 & 1)], p[4 + (c >> 2 & 1)], p[(c | a) & 1], p[2 + ((c | a) >> 1 & 1)], p[4 + ((c | a) >> 2 & 1)]);
		}
	}

	public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) { // clip
		BlockHitResult best = null;
		for (AABB box : boxes) {
			AABB b = box.m_82338_(pos);
			Vec3 p = b.m_82371_(from, to).orElse(null);
			if (p == null || best != null && from.m_82557_(p) >= from.m_82557_(best.m_82450_())) continue;
			double[] d = {p.f_82480_ - b.f_82289_, b.f_82292_ - p.f_82480_, p.f_82481_ - b.f_82290_, b.f_82293_ - p.f_82481_, p.f_82479_ - b.f_82288_, b.f_82291_ - p.f_82479_};
			int face = 0;
			// This picks the face nearest the hit point, with ties going to the first in Direction
			// order, rather than the face the ray crossed.
			for (int i = 1; i < 6; i++) if (d[i] < d[face]) face = i;
			best = new BlockHitResult(p, Direction.values()[face], pos, b.m_82390_(from));
		}
		return best;
	}
}
