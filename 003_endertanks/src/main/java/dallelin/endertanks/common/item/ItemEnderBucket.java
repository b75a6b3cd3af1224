/*
 * Item with no behaviour of its own, built with m_41487_(1) and the mod's tab;
 * Values.tabEnderTanks must be set before construction.
 */
package dallelin.endertanks.common.item;

import net.minecraft.world.item.Item;

import dallelin.endertanks.Values;

public class ItemEnderBucket extends Item
{
	public ItemEnderBucket() { super(new Item.Properties().m_41487_(1).m_41491_(Values.tabEnderTanks)); }
}
