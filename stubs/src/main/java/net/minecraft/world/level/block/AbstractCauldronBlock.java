// Stand-in for Minecraft's cauldron blocks (the empty and the lava cauldron are plain instances).
package net.minecraft.world.level.block;

/**
 * Concrete here, while Minecraft's class is abstract.
 */
public class AbstractCauldronBlock extends Block {
	public AbstractCauldronBlock(Properties properties) { super(properties); }
}
