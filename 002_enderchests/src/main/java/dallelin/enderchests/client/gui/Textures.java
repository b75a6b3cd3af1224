/*
 * Resolves a GUI texture to one of two paths under the "enderchests" namespace. The choice depends
 * on a style config value that is read on every get() call, so a changed setting applies on the
 * next frame.
 */
package dallelin.enderchests.client.gui;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

import dallelin.enderchests.Configuration;

public enum Textures
{
	ENDERCHEST("enderchest.png", Configuration.GUI_STYLE.enderchest);

	private final ResourceLocation normal, vanilla;
	private final ForgeConfigSpec.EnumValue<Configuration.Menu_GUI.STYLE> config;

	private Textures(String file, ForgeConfigSpec.EnumValue<Configuration.Menu_GUI.STYLE> config)
	{
		this.normal = new ResourceLocation("enderchests", "textures/gui/" + file);
		this.vanilla = new ResourceLocation("enderchests", "textures/gui/vanilla/" + file);
		this.config = config;
	}

	public ResourceLocation get()
	{
		// Any style other than VANILLA falls back to the normal texture.
		if (config.get() == Configuration.Menu_GUI.STYLE.VANILLA) return vanilla;

		return normal;
	}
}
