// Stand-in for Minecraft's block state: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() { return block; } // getBlock

	public boolean m_60713_(Block other) { return block == other; } // is

	public boolean m_60795_() { return block instanceof AirBlock; } // isAir

	public boolean m_61138_(Property<?> property) { return values.containsKey(property); } // hasProperty

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) { // getValue
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
		return (T) values.get(property);
	}

	/**
	 * Makes a new state on every call, while Minecraft returns one of the block's precomputed
	 * states. For that reason equals and hashCode here compare block and values rather than
	 * identity.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) { // setValue
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
		if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public Map<Property<?>, Comparable<?>> m_61148_() { return values; } // getValues

	public FluidState m_60819_() { return block.m_5888_(this); } // getFluidState

	public boolean m_155947_() { return block instanceof EntityBlock; } // hasBlockEntity

	public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return block.m_5940_(this, level, pos, CollisionContext.m_82749_()); } // getShape

	public boolean m_60796_(BlockGetter level, BlockPos pos) { return block.properties.isRedstoneConductor.test(this, level, pos); } // isRedstoneConductor

	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { // use
		return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) { return block.m_6378_(this, level, pos, direction); } // getSignal

	@Override
	public boolean equals(Object other) { return other instanceof BlockState state && state.block == block && state.values.equals(values); }

	@Override
	public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public String toString() {
		String props = values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue())).collect(Collectors.joining(","));
		// Prints the bare registry name, while Minecraft prints the block's own toString, such as
		// Block{minecraft:stone}, before the bracketed properties.
		return block.getRegistryName() + (props.isEmpty() ? "" : "[" + props + "]");
	}
}
