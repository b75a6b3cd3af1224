// Stand-in for Minecraft's block access used for tinting.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {}
