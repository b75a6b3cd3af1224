// Stand-in for Forge's environment facts; the launcher runs the client with its integrated server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Fixed to CLIENT and assignable here; Forge sets it from the launch side.
 */
public class FMLEnvironment { public static Dist dist = Dist.CLIENT; }
