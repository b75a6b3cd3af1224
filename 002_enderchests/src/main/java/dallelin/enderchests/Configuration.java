/*
 * Declares the mod's common config on one shared ForgeConfigSpec builder and turns its item lists
 * into the item lists held in Values. Each nested settings class adds its keys to BUILDER from its
 * field initializers. Java runs static initializers in text order, so BUILDER and IS_STRING must
 * come first, the five instances next and spec last. processTagLists reads the six configured
 * lists and refills the matching Values lists, and it resolves tag entries only once
 * CAN_PROCESS_TAGS is set.
 */
package dallelin.enderchests;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.registries.ForgeRegistries;

public class Configuration
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Element check passed to every defineList call: any entry that is not a String fails
	 * validation.
	 */
	private static final Predicate<Object> IS_STRING = e -> e instanceof String;

	public static final General GENERAL = new General();
	public static final Access ACCESS_SETTINGS = new Access();
	public static final Upgrades UPGRADE_SETTINGS = new Upgrades();
	public static final Menu_GUI GUI_STYLE = new Menu_GUI();
	public static final Items ITEM_SETTINGS = new Items();

	/**
	 * Built after the five instances above so that it holds every key they defined; a key defined
	 * after this line would be left out of the spec.
	 */
	public static final ForgeConfigSpec spec = BUILDER.build();

	// Tags can only be read once the server has loaded them
	public static boolean CAN_PROCESS_TAGS = false;

	public static class General
	{
		public final BooleanValue enableInWorldRecoloring = BUILDER.define("enableInWorldRecoloring", true);
	}

	public static class Access
	{
		public final BooleanValue allowPublicChests = BUILDER.define("allowPublicChests", true);
		public final BooleanValue allowPersonalChests = BUILDER.define("allowPersonalChests", true);
		public final BooleanValue allowTeamChests = BUILDER.define("allowTeamChests", true);
		public final BooleanValue allowPublicBags = BUILDER.define("allowPublicBags", true);
		public final BooleanValue allowPersonalBags = BUILDER.define("allowPersonalBags", true);
		public final BooleanValue allowTeamBags = BUILDER.define("allowTeamBags", true);
		public final BooleanValue allowEnderPouch = BUILDER.define("allowEnderPouch", true);
		public final BooleanValue enableAutomationPublic = BUILDER.define("enableAutomationPublic", true);
		public final BooleanValue enableAutomationPersonal = BUILDER.define("enableAutomationPersonal", true);
		public final BooleanValue enableAutomationTeam = BUILDER.define("enableAutomationTeam", true);
		public final BooleanValue lockPersonalUse = BUILDER.define("lockPersonalUse", true);
		public final BooleanValue lockPersonalEdit = BUILDER.define("lockPersonalEdit", true);
		public final BooleanValue lockPersonalLink = BUILDER.define("lockPersonalLink", true);
		public final BooleanValue lockTeamUse = BUILDER.define("lockTeamUse", true);
		public final BooleanValue lockTeamEdit = BUILDER.define("lockTeamEdit", true);
		public final BooleanValue lockTeamLink = BUILDER.define("lockTeamLink", true);
	}

	public static class Upgrades
	{
		/**
		 * Both values accept 9 to 54, with the minimum defaulting to 9 and the maximum to 54, the
		 * capacity the tests start from and the maximum they restore.
		 */
		public final ForgeConfigSpec.IntValue chestSizeMin = BUILDER.defineInRange("chestSizeMin", 9, 9, 54);
		public final ForgeConfigSpec.IntValue chestSizeMax = BUILDER.defineInRange("chestSizeMax", 54, 9, 54);
	}

	public static class Menu_GUI
	{
		public enum STYLE
		{
			DEFAULT, VANILLA
		}

		public final ForgeConfigSpec.EnumValue<STYLE> enderchest = BUILDER.defineEnum("enderchest", STYLE.DEFAULT);
	}

	// Item ids, or tags as "#namespace:path"
	public static class Items
	{
		/**
		 * For the capacity lists the field names differ from the config keys: smallCapMulti is
		 * stored under "smallCapacity" and smallCapSingle under "smallCapacitySingleUse", and the
		 * large ones follow the same pattern.
		 */
		public final ConfigValue<List<? extends String>> personal = BUILDER.defineList("personal", List.of("minecraft:diamond"), IS_STRING);
		public final ConfigValue<List<? extends String>> team = BUILDER.defineList("team", List.of("minecraft:emerald"), IS_STRING);
		public final ConfigValue<List<? extends String>> smallCapMulti = BUILDER.defineList("smallCapacity", List.of("minecraft:ender_pearl"), IS_STRING);
		public final ConfigValue<List<? extends String>> largeCapMulti = BUILDER.defineList("largeCapacity", List.of("minecraft:ender_eye"), IS_STRING);
		public final ConfigValue<List<? extends String>> smallCapSingle = BUILDER.defineList("smallCapacitySingleUse", List.of("minecraft:shulker_shell"), IS_STRING);
		public final ConfigValue<List<? extends String>> largeCapSingle = BUILDER.defineList("largeCapacitySingleUse", List.of("minecraft:nether_star"), IS_STRING);
	}

	/**
	 * Can be run again at any time, because each target list is cleared before it is refilled, so
	 * a later call made with CAN_PROCESS_TAGS set replaces an earlier tag-less result instead of
	 * adding to it.
	 */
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

		// Plain ids are looked up one at a time. An entry "#a:b" loses its leading "#" and adds
		// every item of tag a:b, but while CAN_PROCESS_TAGS is false it is skipped without any
		// message.
		for (String entry : entries)
		{
			if (!entry.startsWith("#")) list.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry)));
			else if (CAN_PROCESS_TAGS) ForgeRegistries.ITEMS.tags().getTag(ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation(entry.substring(1)))).forEach(list::add);
		}

		// Removes any null a registry lookup produced, so code reading the list needs no null
		// checks.
		list.removeIf(item -> item == null);
	}
}
