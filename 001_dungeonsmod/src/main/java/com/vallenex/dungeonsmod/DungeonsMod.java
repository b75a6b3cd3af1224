/*
 * Mod entry point. The constructor registers the common config and puts the entity and item
 * registry handlers and this instance on the mod event bus, so their event methods run during
 * loading. registerAttributes then gives each registered entity type its attribute set. The boss
 * and the extra part use their own builders, and every type in MOBS gets the plain monster set.
 */
package com.vallenex.dungeonsmod;

import com.vallenex.dungeonsmod.config.DungeonsModConfig;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.handlers.EntityRegistries;
import com.vallenex.dungeonsmod.handlers.ItemRegistries;

import net.minecraft.world.entity.monster.Monster;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(DungeonsMod.MOD_ID)
public class DungeonsMod
{
	public static final String MOD_ID = "dungeonsmod";
	public static final Logger LOGGER = LogManager.getLogger();

	public DungeonsMod()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DungeonsModConfig.COMMON_SPEC);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.register(EntityRegistries.class);
		bus.register(ItemRegistries.class);
		// The instance is registered, not the class, because registerAttributes is an instance
		// method and class registration only picks up static ones.
		bus.register(this);
	}

	@SubscribeEvent
	public void registerAttributes(EntityAttributeCreationEvent event)
	{
		event.put(EntityRegistries.VOIDMASTER, EntityVoidMaster.createMobAttributes().m_22265_());
		event.put(EntityRegistries.EXTRA_PART, EntityExtraPart.createMobAttributes().m_22265_());
		EntityRegistries.MOBS.forEach(type -> event.put(type, Monster.m_33035_().m_22265_()));
	}
}
