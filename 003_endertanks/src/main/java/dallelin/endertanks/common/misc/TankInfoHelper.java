/*
 * Builds localized status text for a tank and sends it to a single player over EnderTanks.CHANNEL
 * as one string, which the client handler registered in EnderTanks receives. Only ServerPlayer
 * instances are sent anything, so calls made with a client-side player do nothing.
 */
package dallelin.endertanks.common.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;

import dallelin.core.client.Localization;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.endertanks.EnderTanks;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

public class TankInfoHelper
{
	/**
	 * Appends the owner line, then the code, then the pump rate in mB, then either the contents
	 * lines or one localized "empty" line. For example, code "0A1" with pump 300 and no contents
	 * gives four lines.
	 */
	public static void getHUDInfo(List<String> lines, String ownerName, String code, int pumpCapacity, List<String> contents)
	{
		lines.add(ChestInfoHelper.formatChestOwner(ownerName, true));
		lines.add(" " + Localization.get("info.endertanks.tank.code.txt") + " " + code);
		lines.add(" " + Localization.get("info.endertanks.tank.pump.txt") + " " + pumpCapacity + " mB");
		if (contents.isEmpty()) lines.add(" " + Localization.get("info.endertanks.tank.empty.txt"));
		else lines.addAll(contents);
	}

	public static void sendTankInfo(Player player, TileEntityEnderTank tile)
	{
		List<String> lines = new ArrayList<>();
		getHUDInfo(lines, tile.getOwnerName(), tile.getCode(), tile.getPumpCapacity(), tile.getEnderContainer().getContentsInfo());
		// The lines are joined with "<br>" so that the whole report fits in one String message.
		sendInfo(player, String.join("<br>", lines));
	}

	/**
	 * The localized text for "error.<error>.txt" is wrapped in the §c§l formatting codes and ends
	 * with §r.
	 */
	public static void sendError(Player player, String error) { sendInfo(player, "§c§l" + Localization.get("error." + error + ".txt") + "§r"); }

	public static void sendCapacityInfo(Player player, TileEntityEnderTank tile)
	{
		sendInfo(player, Localization.get("info.endertanks.tank.capacity.txt") + " " + TankHelper.getCapacityInBuckets(tile.getEnderContainer()));
	}

	public static void sendPumpInfo(Player player, TileEntityEnderTank tile)
	{
		sendInfo(player, Localization.get("info.endertanks.tank.pump.txt") + " " + tile.getPumpCapacity() + " mB");
	}

	private static void sendInfo(Player player, String message)
	{
		if (player instanceof ServerPlayer) EnderTanks.CHANNEL.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), message);
	}
}
