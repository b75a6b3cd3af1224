/*
 * Adds text lines to the probe display for the mod's ender chests. When the probed block's entity
 * is a TileEntityEnderChest, ChestInfoHelper fills a list of strings, and each string is added as
 * one text line. The provider keeps no state, so one shared instance serves all queries.
 */
package dallelin.enderchests.modintegration.theoneprobe;

import java.util.ArrayList;
import java.util.List;

import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class OneProbeDataProvider implements IProbeInfoProvider
{
	static final OneProbeDataProvider INSTANCE = new OneProbeDataProvider();
	/**
	 * Identifier handed back by getID.
	 */
	private static final ResourceLocation INFO_PROVIDER_ID = new ResourceLocation("enderchests", "default");

	@Override
	public ResourceLocation getID()
	{
		return INFO_PROVIDER_ID;
	}

	@Override
	public void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level world, BlockState blockState, IProbeHitData data)
	{
		// A null result, or any entity that is not a TileEntityEnderChest, fails the check below,
		// so nothing is added.
		BlockEntity tile = world.m_7702_(data.getPos());

		if (tile instanceof TileEntityEnderChest)
		{
			List<String> lines = new ArrayList<>();
			ChestInfoHelper.getHUDInfo(lines, (TileEntityEnderChest) tile);
			for (String line : lines)
			{
				// Lines appear in the order the helper put them in the list.
				probeInfo.text(new TextComponent(line));
			}
		}
	}
}
