/*
 * Client-only static wrappers, each forwarding to a single RenderSystem call, with enter and exit
 * paired around texture drawing.
 */
package dallelin.core.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GuiFunctions
{
	public static void enterDrawTextureStateWithBlend()
	{
		RenderSystem.m_69478_();
	}

	public static void exitDrawTextureStateWithBlend()
	{
		RenderSystem.m_69461_();
	}
}
