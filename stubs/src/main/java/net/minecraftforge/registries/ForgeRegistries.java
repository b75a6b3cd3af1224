// Stand-in for Forge's holder of the game registries.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
	/**
	 * Only nine registries; Forge also holds others such as POTIONS, ATTRIBUTES, PARTICLE_TYPES
	 * and RECIPE_SERIALIZERS.
	 */
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, "blocks");
	public static final ForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>(Fluid.class, "fluids");
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, "items");
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(MobEffect.class, "mob_effects");
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, "sound_events");
	public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class, "enchantments");
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<EntityType<?>>(ForgeRegistries.<EntityType<?>>cast(EntityType.class), "entity_types");
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<BlockEntityType<?>>(ForgeRegistries.<BlockEntityType<?>>cast(BlockEntityType.class), "block_entity_types");
	public static final ForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<MenuType<?>>(ForgeRegistries.<MenuType<?>>cast(MenuType.class), "menus");

	public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, FLUIDS, ITEMS, MOB_EFFECTS, SOUND_EVENTS, ENCHANTMENTS, ENTITIES, BLOCK_ENTITIES, CONTAINERS);

	@SuppressWarnings("unchecked")
	private static <T> Class<T> cast(Class<?> type) { return (Class<T>) type; }
}
