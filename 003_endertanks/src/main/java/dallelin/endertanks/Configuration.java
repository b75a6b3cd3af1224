/*
 * Builds one Forge config spec in a fixed order. Static fields initialise in textual order, so the
 * shared BUILDER exists before the four settings holders use it, and SPEC is built only after all
 * of them have defined their values. Each holder pops the section left open by the one before it
 * and pushes its own, so the holders must keep this declaration order. Item-list options are
 * stored as string lists and tied to lists in Values. processTagLists later rebuilds those lists
 * from the configured strings and expands entries that start with "#" into every item of that tag.
 */
package dallelin.endertanks;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.registries.ForgeRegistries;

public class Configuration
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Keyed by identity rather than equality, so each Values list keeps its own config entry even
	 * while two lists are equal, for example when both are still empty.
	 */
	private static final Map<ArrayList<Item>, ConfigValue<List<? extends String>>> ITEM_LISTS = new IdentityHashMap<>();

	public static final General GENERAL = new General();
	public static final AccessSettings ACCESS_SETTINGS = new AccessSettings();
	public static final UpgradeSettings UPGRADE_SETTINGS = new UpgradeSettings();
	public static final Integration INTEGRATION = new Integration();

	public static final ForgeConfigSpec SPEC = BUILDER.build();

	public static class General
	{
		public final BooleanValue enableInWorldRecoloring = BUILDER.push("general").define("enableInWorldRecoloring", true);
	}

	public static class AccessSettings
	{
		/**
		 * pop() closes the "general" section that General left open, so General must be
		 * constructed first or the section stack is wrong.
		 */
		public final BooleanValue allowPersonalTanks = BUILDER.pop().push("access").define("allowPersonalTanks", true);
		public final BooleanValue allowTeamTanks = BUILDER.define("allowTeamTanks", true);
		public final BooleanValue lockPersonalUse = BUILDER.define("lockPersonalUse", true);
		public final BooleanValue lockPersonalEdit = BUILDER.define("lockPersonalEdit", true);
		public final BooleanValue lockTeamUse = BUILDER.define("lockTeamUse", true);
		public final BooleanValue lockTeamEdit = BUILDER.define("lockTeamEdit", true);

		/**
		 * The constructor body runs after the field initialisers, so these two lists are defined
		 * inside the "access" section, after the six booleans.
		 */
		AccessSettings()
		{
			items(Values.listPersonal, "itemsPersonal", "minecraft:diamond");
			items(Values.listTeam, "itemsTeam", "minecraft:emerald");
		}
	}

	public static class UpgradeSettings
	{
		/**
		 * Pops "access" before pushing "upgrades". The list options defined by the constructor
		 * below therefore belong to "upgrades" as well.
		 */
		public final ConfigValue<Integer> tankSize = BUILDER.pop().push("upgrades").define("tankSize", 16);
		public final ConfigValue<Integer> tankSizeMax = BUILDER.define("tankSizeMax", 64);
		public final ConfigValue<Integer> smallCapacity = BUILDER.define("smallCapacity", 4);
		public final ConfigValue<Integer> largeCapacity = BUILDER.define("largeCapacity", 16);
		public final ConfigValue<Integer> tankPump = BUILDER.define("tankPump", 100);
		public final ConfigValue<Integer> tankPumpMax = BUILDER.define("tankPumpMax", 4);

		UpgradeSettings()
		{
			items(Values.listSmallCap_Multi, "itemsSmallCap_Multi", "minecraft:ender_pearl");
			items(Values.listLargeCap_Multi, "itemsLargeCap_Multi", "minecraft:ender_eye");
			items(Values.listPump_Multi, "itemsPump_Multi", "minecraft:redstone");
			items(Values.listSmallCap_Single, "itemsSmallCap_Single", "minecraft:shulker_shell");
			items(Values.listLargeCap_Single, "itemsLargeCap_Single", "minecraft:nether_star");
			items(Values.listPump_Single, "itemsPump_Single", "minecraft:hopper");
		}
	}

	public static class Integration
	{
		public final BooleanValue storeMekanismGas = BUILDER.pop().push("integration").define("storeMekanismGas", true);
		public final BooleanValue storeMekanismInfusion = BUILDER.define("storeMekanismInfusion", true);
		public final BooleanValue storeMekanismPigment = BUILDER.define("storeMekanismPigment", true);
		public final BooleanValue storeMekanismSlurry = BUILDER.define("storeMekanismSlurry", true);
	}

	/**
	 * Defines a string list under whichever section is currently pushed, with the given defaults
	 * and a validator that accepts any String entry. It records which Values list the option
	 * fills, so that processTagLists can repopulate that list later.
	 */
	private static void items(ArrayList<Item> list, String name, String... defaults)
	{
		ITEM_LISTS.put(list, BUILDER.defineList(name, List.of(defaults), entry -> entry instanceof String));
	}

	public static void processTagLists()
	{
		// Each list is rebuilt from scratch. An entry "#ns:path" adds every item in that tag, and
		// any other entry adds its item only if the registry returns non-null. For example, the
		// default "minecraft:diamond" adds one item. An item named directly and also through a tag
		// is added twice.
		ITEM_LISTS.forEach((list, entries) -> {
			list.clear();

			for (String entry : entries.get())
			{
				if (entry.startsWith("#"))
					ForgeRegistries.ITEMS.tags().getTag(ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation(entry.substring(1)))).forEach(list::add);
				else if (ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry)) != null)
					list.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry)));
			}

			// List.remove(Object) removes only the first occurrence of Items.f_41852_ from the
			// rebuilt list.
			list.remove(Items.f_41852_);
		});
	}
}
