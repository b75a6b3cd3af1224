// Stand-in for Minecraft's loot context parameter key.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

/**
 * As a record, equal names mean equal params; Minecraft's class compares by identity.
 */
public record LootContextParam<T>(ResourceLocation name) {}
