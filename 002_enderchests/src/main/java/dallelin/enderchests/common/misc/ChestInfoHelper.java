/*
 * Builds player-facing text about chests: owner labels, code lines, capacity reports and bold red
 * (§c§l) error messages, each resolved through localization keys. A ServerPlayer receives a
 * message as one game-info chat packet. Any other player gets one m_5661_ call per line, split at
 * "<br>".
 */
package dallelin.enderchests.common.misc;

import com.google.common.base.Strings;

import java.util.List;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import dallelin.core.client.Localization;
import dallelin.core.common.NameHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class ChestInfoHelper
{
	/**
	 * Private instance that gives the static methods access to the instance helpers localize and
	 * sendInfo.
	 */
	private static final ChestInfoHelper INSTANCE = new ChestInfoHelper();

	public static void getHUDInfo(List<String> tooltip, TileEntityEnderChest tile)
	{
		if (tile == null) return;
		tooltip.add(formatChestOwner(tile.getOwnerName(), true));
		tooltip.add(" " + Localization.get("info.enderchests.chest.code.txt") + " " + tile.getCode());
	}

	public static void sendCapacityInfo(Player player, TileEntityEnderChest tile)
	{
		String message = INSTANCE.localize("info.enderchests.chest.capacity.txt");
		// Capacity is looked up through ChestHelper, which creates an empty chest entry if none
		// exists yet.
		message += " " + ChestHelper.getCapacity(player.m_20193_(), tile.getOwnerID(), tile.getCode());
		INSTANCE.sendInfo(player, message);
	}

	public static void sendLinkError(Player player, int error)
	{
		// The numeric error is spliced into the key; for example, error 2 reads
		// "error.enderchests.bag.nolink2.txt".
		String message = "§c§l" + INSTANCE.localize("error.enderchests.bag.nolink" + error + ".txt") + "§r";
		INSTANCE.sendInfo(player, message);
	}

	public static void sendError(Player player, String error)
	{
		String message = "§c§l" + INSTANCE.localize("error." + error + ".txt") + "§r";
		INSTANCE.sendInfo(player, message);
	}

	public static String formatChestOwner(String owner, boolean displayPublic)
	{
		// Null, empty or "all" gives the gold public label, or empty text when displayPublic is
		// false. A leading "#" is stripped and shown in green, so "#team" becomes "
		// §a[-team§a-]§r". Any other owner is shown in aqua.
		if (Strings.isNullOrEmpty(owner) || owner.equalsIgnoreCase("all"))
			return displayPublic ? " §6[-" + INSTANCE.localize("info.enderchests.chest.public.txt") + "-]§r" : "";
		else if (owner.startsWith("#")) return " §a[-" + owner.substring(1) + "§a-]§r";
		else return " §b[-" + owner + "§b-]§r";
	}

	private String localize(String string)
	{
		return Localization.get(string);
	}

	private void sendInfo(Player player, String message)
	{
		if (player instanceof ServerPlayer)
		{
			// A packet carries a single line, so "<br>" markers become spaces on this path.
			message = message.replace("<br>", " ");
			((ServerPlayer) player).f_8906_.m_141995_(new ClientboundChatPacket(new TextComponent(message), ChatType.GAME_INFO, player.m_142081_()));
		}
		else
		{
			// Each "<br>"-separated piece is sent as its own message.
			for (String line : message.split("<br>"))
				player.m_5661_(new TextComponent(line), true);
		}
	}

	public static String getDisplayNameFromOwnerID(String ownerID)
	{
		// Follows the same cases as formatChestOwner but returns plain names. The "#" prefix is
		// kept, and only the rest is resolved through NameHelper.
		if (Strings.isNullOrEmpty(ownerID) || ownerID.equalsIgnoreCase("all")) return "all";
		else if (ownerID.startsWith("#")) return "#" + NameHelper.getDisplayNameFor(ownerID.substring(1));
		else return NameHelper.getDisplayNameFor(ownerID);
	}
}
