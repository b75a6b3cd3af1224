// Stand-in for Forge's side-dependent runner.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
	public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) { if (FMLEnvironment.dist == dist) toRun.get().run(); }

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { runWhenOn(dist, toRun); }
}
