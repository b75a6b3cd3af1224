package dallelin.core.common;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NameHelper
{
	/**
	 * The name of the online player with this UUID; anything else is returned as it is.
	 */
	public static String getDisplayNameFor(String id)
	{
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

		try
		{
			ServerPlayer player = server == null ? null : server.m_6846_().m_11259_(UUID.fromString(id));
			if (player != null) return player.m_36316_().getName();
		}
		catch (IllegalArgumentException e)
		{
		}

		return id;
	}
}
