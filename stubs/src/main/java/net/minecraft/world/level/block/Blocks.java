// Stand-in for Minecraft's block registry holder (only the blocks the project uses).
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluids;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new AirBlock(Block.Properties.m_60939_(Material.f_76296_))); // AIR
	public static final Block f_50069_ = register("stone", new Block(Block.Properties.m_60939_(Material.f_76278_).m_60913_(1.5F, 6F))); // STONE
	public static final Block f_50652_ = register("cobblestone", new Block(Block.Properties.m_60939_(Material.f_76278_).m_60913_(2F, 6F))); // COBBLESTONE
	public static final Block f_50160_ = register("oak_wall_sign", new WallSignBlock(Block.Properties.m_60939_(Material.f_76278_).m_60978_(1F))); // OAK_WALL_SIGN
	public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Block.Properties.m_60939_(Material.f_76305_).m_60978_(100F))); // WATER
	public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, Block.Properties.m_60939_(Material.f_76307_).m_60978_(100F))); // LAVA
	/**
	 * None of the three cauldrons sets a strength, so their destroy time is 0 and they break at
	 * once, while Minecraft gives them strength 2.
	 */
	public static final Block f_50256_ = register("cauldron", new AbstractCauldronBlock(Block.Properties.m_60939_(Material.f_76279_))); // CAULDRON
	public static final Block f_152476_ = register("water_cauldron", new LayeredCauldronBlock(Block.Properties.m_60939_(Material.f_76279_))); // WATER_CAULDRON
	public static final Block f_152477_ = register("lava_cauldron", new AbstractCauldronBlock(Block.Properties.m_60939_(Material.f_76279_))); // LAVA_CAULDRON
	/**
	 * Gives 15 on every side, but isSignalSource stays false, unlike Minecraft's redstone block.
	 */
	public static final Block f_50330_ = register("redstone_block", new Block(Block.Properties.m_60939_(Material.f_76279_)) { // REDSTONE_BLOCK, always full power
		@Override
		public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 15; }
	});

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft:" + name));
		return block;
	}
}
