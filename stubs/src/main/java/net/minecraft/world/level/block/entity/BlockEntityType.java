// Stand-in for Minecraft's block entity type: its factory and the blocks it belongs to.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class BlockEntityType<T extends BlockEntity> extends ForgeRegistryEntry<BlockEntityType<?>> {
	/**
	 * Valid only for the oak wall sign here, while Minecraft's sign type lists every standing and
	 * wall sign.
	 */
	public static final BlockEntityType<SignBlockEntity> f_58924_ = register("sign", Builder.m_155273_(SignBlockEntity::new, Blocks.f_50160_)); // SIGN
	private final BlockEntitySupplier<? extends T> factory;
	private final Set<Block> validBlocks;

	private static <T extends BlockEntity> BlockEntityType<T> register(String name, Builder<T> builder) {
		BlockEntityType<T> type = builder.m_58966_(null);
		ForgeRegistries.BLOCK_ENTITIES.register(type.setRegistryName("minecraft:" + name));
		return type;
	}

	/**
	 * The data type is ignored here, while Minecraft keeps it.
	 */
	public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Object dataType) {
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	@Nullable
	public T m_155264_(BlockPos pos, BlockState state) { return factory.m_155267_(pos, state); } // create

	public boolean m_155262_(BlockState state) { return validBlocks.contains(state.m_60734_()); } // isValid

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T m_155267_(BlockPos pos, BlockState state); // create
	}

	public static final class Builder<T extends BlockEntity> {
		private final BlockEntitySupplier<? extends T> factory;
		private final Set<Block> validBlocks;

		private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) { // of
			return new Builder<>(factory, Set.of(blocks));
		}

		public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(factory, validBlocks, dataType); } // build
	}
}
