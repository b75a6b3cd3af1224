// Stand-in for Minecraft's item registry holder (only the items the project uses).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * Minecraft's air item is an AirItem, not a block item.
	 */
	public static final Item f_41852_ = register("air", new BlockItem(Blocks.f_50016_, new Item.Properties())); // AIR
	public static final Item f_41905_ = register("stone", new BlockItem(Blocks.f_50069_, new Item.Properties())); // STONE
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties())); // DIAMOND
	public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1))); // ENCHANTED_BOOK
	public static final Item f_42501_ = register("sugar", new Item(new Item.Properties())); // SUGAR
	public static final Item f_42446_ = register("bucket", new BucketItem(Fluids.f_76191_, new Item.Properties().m_41487_(16))); // BUCKET
	public static final Item f_42447_ = register("water_bucket", new BucketItem(Fluids.f_76193_, new Item.Properties().m_41487_(1))); // WATER_BUCKET
	public static final Item f_42448_ = register("lava_bucket", new BucketItem(Fluids.f_76195_, new Item.Properties().m_41487_(1))); // LAVA_BUCKET
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties())); // EMERALD
	public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties())); // ENDER_PEARL
	public static final Item f_42545_ = register("ender_eye", new Item(new Item.Properties())); // ENDER_EYE
	public static final Item f_42748_ = register("shulker_shell", new Item(new Item.Properties())); // SHULKER_SHELL
	public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties())); // NETHER_STAR
	public static final Item f_42497_ = register("red_dye", new DyeItem(DyeColor.RED, new Item.Properties())); // RED_DYE
	public static final Item f_42494_ = register("blue_dye", new DyeItem(DyeColor.BLUE, new Item.Properties())); // BLUE_DYE
	public static final Item f_42451_ = register("redstone", new Item(new Item.Properties())); // REDSTONE
	/**
	 * A plain item here; Minecraft's hopper item is a block item that places the hopper block.
	 */
	public static final Item f_42155_ = register("hopper", new Item(new Item.Properties())); // HOPPER

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
		return item;
	}
}
