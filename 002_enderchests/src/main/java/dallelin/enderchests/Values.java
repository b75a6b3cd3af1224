/*
 * Shared static state for the ender chest code: handles for the block, item, block-entity type and
 * creative tab, a sixteen-entry int array, and six item lists. The client highlight handler reads
 * the lists to decide when a held item outlines the whole chest block.
 */
package dallelin.enderchests;

import java.util.ArrayList;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ObjectHolder;

import dallelin.core.common.MyCreativeTab;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class Values
{
	public static Block blockEnderChest;
	public static Item itemEnderBag;
	public static BlockEntityType<TileEntityEnderChest> tileEnderChest;
	public static MyCreativeTab tabEnderChests;

	public static String minecraftDir;
	public static final int[] colorValues = new int[16];

	/**
	 * These lists start empty. An item found in any of the six makes EventHandlerClient outline
	 * the chest's full block shape instead of a dye sub-shape.
	 */
	public static final ArrayList<Item> listPersonal = new ArrayList<>();
	public static final ArrayList<Item> listTeam = new ArrayList<>();
	public static final ArrayList<Item> listSmallCap_Multi = new ArrayList<>();
	public static final ArrayList<Item> listLargeCap_Multi = new ArrayList<>();
	public static final ArrayList<Item> listSmallCap_Single = new ArrayList<>();
	public static final ArrayList<Item> listLargeCap_Single = new ArrayList<>();

	/**
	 * The menu types are declared null. Forge's object-holder injection fills them with the
	 * "enderchests" registry entries named after each field.
	 */
	@ObjectHolder("enderchests")
	public static class Container
	{
		public static final MenuType<ContainerEnderChest> ENDER_BAG = null;
		public static final MenuType<ContainerEnderChest> ENDER_CHEST = null;
	}
}
