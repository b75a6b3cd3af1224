// Stand-in for Minecraft's render types of the texture atlas sheets.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class Sheets {
	public static RenderType m_110790_() { return new RenderType("cutout_block_sheet", new ResourceLocation("textures/atlas/blocks.png")); } // cutoutBlockSheet
}
