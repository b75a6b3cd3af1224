package dallelin.enderchests;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

public class Configuration
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	public static final General GENERAL = new General(BUILDER);
	public static final Access ACCESS_SETTINGS = new Access(BUILDER);
	public static final Upgrades UPGRADE_SETTINGS = new Upgrades(BUILDER);
	public static final Menu_GUI GUI_STYLE = new Menu_GUI(BUILDER);
	public static final Items ITEM_SETTINGS = new Items(BUILDER);

	public static final ForgeConfigSpec spec = BUILDER.build();

	/**
	 * Tags can only be read once the server has loaded them.
	 */
	public static boolean CAN_PROCESS_TAGS = false;

	public static class General
	{
		public final ForgeConfigSpec.BooleanValue enableInWorldRecoloring;

		General(ForgeConfigSpec.Builder builder)
		{
			builder.push("general");
			enableInWorldRecoloring = builder.comment("Sneak-use a dye on a ring of a chest to change that ring's colour").define("enableInWorldRecoloring", true);
			builder.pop();
		}
	}

	public static class Access
	{
		public final ForgeConfigSpec.BooleanValue allowPublicChests, allowPersonalChests, allowTeamChests;
		public final ForgeConfigSpec.BooleanValue allowPublicBags, allowPersonalBags, allowTeamBags, allowEnderPouch;
		public final ForgeConfigSpec.BooleanValue enableAutomationPublic, enableAutomationPersonal, enableAutomationTeam;
		public final ForgeConfigSpec.BooleanValue lockPersonalUse, lockPersonalEdit, lockPersonalLink, lockTeamUse, lockTeamEdit, lockTeamLink;

		Access(ForgeConfigSpec.Builder builder)
		{
			builder.push("access");
			allowPublicChests = builder.define("allowPublicChests", true);
			allowPersonalChests = builder.define("allowPersonalChests", true);
			allowTeamChests = builder.define("allowTeamChests", true);
			allowPublicBags = builder.define("allowPublicBags", true);
			allowPersonalBags = builder.define("allowPersonalBags", true);
			allowTeamBags = builder.define("allowTeamBags", true);
			allowEnderPouch = builder.define("allowEnderPouch", true);
			builder.comment("Whether hoppers and pipes can reach each kind of chest");
			enableAutomationPublic = builder.define("enableAutomationPublic", true);
			enableAutomationPersonal = builder.define("enableAutomationPersonal", true);
			enableAutomationTeam = builder.define("enableAutomationTeam", true);
			builder.comment("Whether only the owner (or the team) may open, change or link a bag to each kind of chest");
			lockPersonalUse = builder.define("lockPersonalUse", true);
			lockPersonalEdit = builder.define("lockPersonalEdit", true);
			lockPersonalLink = builder.define("lockPersonalLink", true);
			lockTeamUse = builder.define("lockTeamUse", true);
			lockTeamEdit = builder.define("lockTeamEdit", true);
			lockTeamLink = builder.define("lockTeamLink", true);
			builder.pop();
		}
	}

	public static class Upgrades
	{
		public final ForgeConfigSpec.IntValue chestSizeMin, chestSizeMax;

		Upgrades(ForgeConfigSpec.Builder builder)
		{
			builder.push("upgrades");
			chestSizeMin = builder.defineInRange("chestSizeMin", 9, 9, 54);
			chestSizeMax = builder.defineInRange("chestSizeMax", 54, 9, 54);
			builder.pop();
		}
	}

	public static class Menu_GUI
	{
		public enum STYLE
		{
			DEFAULT, VANILLA
		}

		public final ForgeConfigSpec.EnumValue<STYLE> enderchest;

		Menu_GUI(ForgeConfigSpec.Builder builder)
		{
			builder.push("gui");
			enderchest = builder.defineEnum("enderchest", STYLE.DEFAULT);
			builder.pop();
		}
	}

	/**
	 * Item ids, or tags as "#namespace:path".
	 */
	public static class Items
	{
		public final ForgeConfigSpec.ConfigValue<List<? extends String>> personal, team, smallCapMulti, largeCapMulti, smallCapSingle, largeCapSingle;

		Items(ForgeConfigSpec.Builder builder)
		{
			builder.push("items");
			personal = builder.comment("Sneak-use on a public chest to make it private").defineList("personal", List.of("minecraft:diamond"), e -> e instanceof String);
			team = builder.comment("Sneak-use on a public chest to give it to your team").defineList("team", List.of("minecraft:emerald"), e -> e instanceof String);
			smallCapMulti = builder.comment("Each adds 3 slots").defineList("smallCapacity", List.of("minecraft:ender_pearl"), e -> e instanceof String);
			largeCapMulti = builder.comment("Each adds 9 slots").defineList("largeCapacity", List.of("minecraft:ender_eye"), e -> e instanceof String);
			smallCapSingle = builder.comment("Adds 3 slots, once per chest").defineList("smallCapacitySingleUse", List.of("minecraft:shulker_shell"), e -> e instanceof String);
			largeCapSingle = builder.comment("Adds 9 slots, once per chest").defineList("largeCapacitySingleUse", List.of("minecraft:nether_star"), e -> e instanceof String);
			builder.pop();
		}
	}

	public static void processTagLists()
	{
		fillList(Values.listPersonal, ITEM_SETTINGS.personal.get());
		fillList(Values.listTeam, ITEM_SETTINGS.team.get());
		fillList(Values.listSmallCap_Multi, ITEM_SETTINGS.smallCapMulti.get());
		fillList(Values.listLargeCap_Multi, ITEM_SETTINGS.largeCapMulti.get());
		fillList(Values.listSmallCap_Single, ITEM_SETTINGS.smallCapSingle.get());
		fillList(Values.listLargeCap_Single, ITEM_SETTINGS.largeCapSingle.get());
	}

	private static void fillList(ArrayList<Item> list, List<? extends String> entries)
	{
		list.clear();

		for (String entry : entries)
		{
			if (entry.startsWith("#"))
			{
				if (CAN_PROCESS_TAGS) ForgeRegistries.ITEMS.tags().getTag(ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation(entry.substring(1)))).forEach(item -> addItem(list, item));
			}
			else addItem(list, ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry)));
		}
	}

	private static void addItem(ArrayList<Item> list, Item item)
	{
		if (item != null && !list.contains(item)) list.add(item);
	}
}
