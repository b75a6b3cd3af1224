/*
 * An Item whose constructor applies fixed properties, including SItemGroup.MISC, and sets its
 * registry name from the given "modid:name" string.
 */
package com.vallenex.dungeonsmod.items;

import com.vallenex.dungeonsmod.sclasses.SItemGroup;

import net.minecraft.world.item.Item;

public class VoidTomeItem extends Item
{
	public VoidTomeItem(String name)
	{
		super(new Item.Properties().m_41487_(1).m_41491_(SItemGroup.MISC));
		setRegistryName(name);
	}
}
