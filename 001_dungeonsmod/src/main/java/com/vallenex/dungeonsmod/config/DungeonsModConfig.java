/*
 * Declares the common config: a bosses section with the legendary loot chance, the scaling switch
 * and one sub-section per boss, each holding its loot table.
 */
package com.vallenex.dungeonsmod.config;

import com.vallenex.dungeonsmod.DungeonsMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

public class DungeonsModConfig
{
	/**
	 * Static fields initialise in order, so Common must fill BUILDER before COMMON_SPEC calls
	 * build. Swapping these two lines would build an empty spec.
	 */
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final Common COMMON = new Common(BUILDER);
	public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();

	public static class Common
	{
		public final ForgeConfigSpec.IntValue legendaryLootChance;
		public final ForgeConfigSpec.BooleanValue scalingDifficulty;
		public final BossConfig voidmaster;

		Common(ForgeConfigSpec.Builder builder)
		{
			builder.push("bosses");
			legendaryLootChance = builder.comment("Chance in percent, per player fighting a boss, that it drops its legendary item").defineInRange("legendaryLootChance", 10, 0, 100);
			scalingDifficulty = builder.comment("Bosses grow stronger with the number of players fighting them").define("scalingDifficulty", true);
			voidmaster = new BossConfig(builder, "voidmaster");
			builder.pop();
		}
	}

	public static class BossConfig
	{
		private final ForgeConfigSpec.ConfigValue<String> lootTable;

		BossConfig(ForgeConfigSpec.Builder builder, String name)
		{
			builder.push(name);
			// Defaults to the mod's entities/name table, for example
			// dungeonsmod:entities/voidmaster.
			lootTable = builder.comment("Loot table dropped on death").define("lootTable", DungeonsMod.MOD_ID + ":entities/" + name);
			builder.pop();
		}

		public ResourceLocation getDefaultLootTable()
		{
			// A configured string that is not a valid resource location makes this throw.
			return new ResourceLocation(lootTable.get());
		}
	}
}
