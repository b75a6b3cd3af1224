/*
 * Creates the mod's three item singletons once, when the class is first loaded, and registerItems
 * hands each one to the Forge item registry during the item registry event. Every item must
 * already carry a registry name at that point: SUN_OVERDRIVE is named inline from
 * DungeonsMod.MOD_ID, and the other two take a full "modid:name" string in their constructors.
 */
package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.items.VoidTomeItem;
import com.vallenex.dungeonsmod.sclasses.SItemGroup;
import com.vallenex.dungeonsmod.sclasses.TranslatableBookItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class ItemRegistries
{
	public static final Item SUN_OVERDRIVE = new Item(new Item.Properties().m_41487_(1).m_41491_(SItemGroup.MISC)).setRegistryName(DungeonsMod.MOD_ID, "sun_overdrive");
	public static final Item VOID_TOME = new VoidTomeItem(DungeonsMod.MOD_ID + ":void_tome");
	public static final Item DUNGEONS_BOOK = new TranslatableBookItem(DungeonsMod.MOD_ID + ":dungeons_book");

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		IForgeRegistry<Item> registry = event.getRegistry();
		registry.register(SUN_OVERDRIVE);
		registry.register(VOID_TOME);
		registry.register(DUNGEONS_BOOK);
	}
}
