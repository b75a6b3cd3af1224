package dallelin.endertanks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;
import net.minecraftforge.registries.ForgeRegistries;

public class Configuration
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	public static final General GENERAL = new General();
	public static final AccessSettings ACCESS_SETTINGS = new AccessSettings();
	public static final UpgradeSettings UPGRADE_SETTINGS = new UpgradeSettings();
	public static final Integration INTEGRATION = new Integration();

	public static final ForgeConfigSpec SPEC = BUILDER.build();

	public static class General
	{
		public final BooleanValue enableInWorldRecoloring;

		General()
		{
			BUILDER.push("general");
			this.enableInWorldRecoloring = BUILDER.define("enableInWorldRecoloring", true);
			BUILDER.pop();
		}
	}

	public static class AccessSettings
	{
		public final BooleanValue allowPersonalTanks, allowTeamTanks, lockPersonalUse, lockPersonalEdit, lockTeamUse, lockTeamEdit;
		public final ConfigValue<List<? extends String>> itemsPersonal, itemsTeam;

		AccessSettings()
		{
			BUILDER.push("access");
			this.allowPersonalTanks = BUILDER.define("allowPersonalTanks", true);
			this.allowTeamTanks = BUILDER.define("allowTeamTanks", true);
			this.lockPersonalUse = BUILDER.define("lockPersonalUse", true);
			this.lockPersonalEdit = BUILDER.define("lockPersonalEdit", true);
			this.lockTeamUse = BUILDER.define("lockTeamUse", true);
			this.lockTeamEdit = BUILDER.define("lockTeamEdit", true);
			this.itemsPersonal = itemList("itemsPersonal", "minecraft:diamond");
			this.itemsTeam = itemList("itemsTeam", "minecraft:emerald");
			BUILDER.pop();
		}
	}

	public static class UpgradeSettings
	{
		public final IntValue tankSize, tankSizeMax, smallCapacity, largeCapacity, tankPump, tankPumpMax;
		public final ConfigValue<List<? extends String>> itemsSmallCap_Multi, itemsLargeCap_Multi, itemsPump_Multi, itemsSmallCap_Single, itemsLargeCap_Single, itemsPump_Single;

		UpgradeSettings()
		{
			BUILDER.push("upgrades");
			// In buckets, except the pump rates, which are in mB a pump action.
			this.tankSize = BUILDER.defineInRange("tankSize", 16, 1, Short.MAX_VALUE);
			this.tankSizeMax = BUILDER.defineInRange("tankSizeMax", 64, 1, Short.MAX_VALUE);
			this.smallCapacity = BUILDER.defineInRange("smallCapacity", 4, 1, Short.MAX_VALUE);
			this.largeCapacity = BUILDER.defineInRange("largeCapacity", 16, 1, Short.MAX_VALUE);
			this.tankPump = BUILDER.defineInRange("tankPump", 100, 1, Integer.MAX_VALUE);
			this.tankPumpMax = BUILDER.defineInRange("tankPumpMax", 4, 0, 64);
			this.itemsSmallCap_Multi = itemList("itemsSmallCap_Multi", "minecraft:iron_ingot");
			this.itemsLargeCap_Multi = itemList("itemsLargeCap_Multi", "minecraft:gold_ingot");
			this.itemsPump_Multi = itemList("itemsPump_Multi", "minecraft:redstone");
			this.itemsSmallCap_Single = itemList("itemsSmallCap_Single", "minecraft:ender_pearl");
			this.itemsLargeCap_Single = itemList("itemsLargeCap_Single", "minecraft:ender_eye");
			this.itemsPump_Single = itemList("itemsPump_Single", "minecraft:nether_star");
			BUILDER.pop();
		}
	}

	public static class Integration
	{
		public final BooleanValue storeMekanismGas, storeMekanismInfusion, storeMekanismPigment, storeMekanismSlurry;

		Integration()
		{
			BUILDER.push("integration");
			this.storeMekanismGas = BUILDER.define("storeMekanismGas", true);
			this.storeMekanismInfusion = BUILDER.define("storeMekanismInfusion", true);
			this.storeMekanismPigment = BUILDER.define("storeMekanismPigment", true);
			this.storeMekanismSlurry = BUILDER.define("storeMekanismSlurry", true);
			BUILDER.pop();
		}
	}

	/**
	 * Entries are item ids, or tags when they start with "#".
	 */
	private static ConfigValue<List<? extends String>> itemList(String name, String... defaults)
	{
		return BUILDER.defineList(name, List.of(defaults), entry -> entry instanceof String);
	}

	/**
	 * Refills the eight item lists; called whenever tags are updated, since tag entries can only
	 * be resolved then.
	 */
	public static void processTagLists()
	{
		fill(Values.listPersonal, ACCESS_SETTINGS.itemsPersonal);
		fill(Values.listTeam, ACCESS_SETTINGS.itemsTeam);
		fill(Values.listSmallCap_Multi, UPGRADE_SETTINGS.itemsSmallCap_Multi);
		fill(Values.listLargeCap_Multi, UPGRADE_SETTINGS.itemsLargeCap_Multi);
		fill(Values.listPump_Multi, UPGRADE_SETTINGS.itemsPump_Multi);
		fill(Values.listSmallCap_Single, UPGRADE_SETTINGS.itemsSmallCap_Single);
		fill(Values.listLargeCap_Single, UPGRADE_SETTINGS.itemsLargeCap_Single);
		fill(Values.listPump_Single, UPGRADE_SETTINGS.itemsPump_Single);
	}

	private static void fill(ArrayList<Item> list, ConfigValue<List<? extends String>> entries)
	{
		list.clear();

		for (String entry : entries.get())
		{
			if (entry.startsWith("#"))
				ForgeRegistries.ITEMS.tags().getTag(ForgeRegistries.ITEMS.tags().createTagKey(new ResourceLocation(entry.substring(1)))).forEach(list::add);
			else
			{
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry));
				if (item != null && item != Items.f_41852_) list.add(item);
			}
		}
	}
}
