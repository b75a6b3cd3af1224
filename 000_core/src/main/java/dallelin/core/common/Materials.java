package dallelin.core.common;

import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public class Materials
{
	/**
	 * Solid but lets light and the view through.
	 */
	public static final Material IMMOVABLE_TRANSLUCENT = new Material(MaterialColor.f_76398_, false, true, false);
}
