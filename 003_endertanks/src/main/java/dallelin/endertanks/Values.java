/*
 * Shared static state for the mod: the tank block, the bucket item, the block entity type, the
 * creative tab, a directory path, a color table and item lists.
 */
package dallelin.endertanks;

import java.util.ArrayList;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import dallelin.core.common.MyCreativeTab;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

public class Values
{
	public static Block blockEnderTank;
	public static Item itemEnderBucket;

	public static BlockEntityType<TileEntityEnderTank> tileEnderTank;

	public static MyCreativeTab tabEnderTanks;

	public static String minecraftDir;

	/**
	 * Sixteen slots, all zero until filled; the array reference is final but its entries can be
	 * written.
	 */
	public static final int[] colorValues = new int[16];

	/**
	 * These eight lists start empty; EventHandlerClient outlines the whole tank block when either
	 * hand holds an item found in any of them.
	 */
	public static final ArrayList<Item>
			listPersonal = new ArrayList<>(),
			listTeam = new ArrayList<>(),
			listSmallCap_Multi = new ArrayList<>(),
			listLargeCap_Multi = new ArrayList<>(),
			listPump_Multi = new ArrayList<>(),
			listSmallCap_Single = new ArrayList<>(),
			listLargeCap_Single = new ArrayList<>(),
			listPump_Single = new ArrayList<>();
}
