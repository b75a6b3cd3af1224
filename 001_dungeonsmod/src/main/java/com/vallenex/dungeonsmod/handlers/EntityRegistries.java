package com.vallenex.dungeonsmod.handlers;

import com.vallenex.dungeonsmod.DungeonsMod;
import com.vallenex.dungeonsmod.entity.EntityExtraPart;
import com.vallenex.dungeonsmod.entity.boss.EntityVoidMaster;
import com.vallenex.dungeonsmod.entity.projectile.EntityVoidLaser;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class EntityRegistries
{
	public static final EntityType<EntityVoidMaster> VOIDMASTER = build("voidmaster", EntityType.Builder.<EntityVoidMaster>m_20704_(EntityVoidMaster::new, MobCategory.MONSTER).m_20699_(3.0F, 9.0F).m_20702_(10));
	public static final EntityType<EntityExtraPart> EXTRA_PART = build("extra_part", EntityType.Builder.<EntityExtraPart>m_20704_(EntityExtraPart::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(10));
	public static final EntityType<EntityVoidLaser> VOIDLASER = build("voidlaser", EntityType.Builder.<EntityVoidLaser>m_20704_(EntityVoidLaser::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(8));

	private static <T extends Entity> EntityType<T> build(String name, EntityType.Builder<T> builder)
	{
		EntityType<T> type = builder.m_20712_(name);
		type.setRegistryName(DungeonsMod.MOD_ID, name);
		return type;
	}

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityType<?>> event)
	{
		IForgeRegistry<EntityType<?>> registry = event.getRegistry();
		registry.register(VOIDMASTER);
		registry.register(EXTRA_PART);
		registry.register(VOIDLASER);
	}
}
