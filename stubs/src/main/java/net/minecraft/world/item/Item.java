// Stand-in for Minecraft's item (with Forge's capability hook).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final int maxStackSize;
	@Nullable
	private final CreativeModeTab category;
	@Nullable
	private final Item craftingRemainingItem;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.category = properties.category;
		this.craftingRemainingItem = properties.craftingRemainingItem;
	}

	public static Item m_41439_(Block block) { return BY_BLOCK.getOrDefault(block, Items.f_41852_); } // byBlock

	@Override
	public Item m_5456_() { return this; }

	public int m_41459_() { return maxStackSize; } // getMaxStackSize

	@Nullable
	public Item m_41469_() { return craftingRemainingItem; } // getCraftingRemainingItem

	/**
	 * Minecraft also accepts the search tab and refuses any tab when the item has none; here a
	 * null tab matches an item without one.
	 */
	protected boolean m_41389_(CreativeModeTab tab) { return tab == category; } // allowdedIn

	public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) { if (m_41389_(tab)) items.add(new ItemStack(this)); } // fillItemCategory

	public void m_7836_(ItemStack stack, Level level, Player player) {} // onCraftedBy

	public String m_5524_() { return "item." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_().replace('/', '.'); } // getDescriptionId

	public String m_5671_(ItemStack stack) { return m_5524_(); } // getDescriptionId

	public Component m_7626_(ItemStack stack) { return new TranslatableComponent(m_5671_(stack)); } // getName

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {} // appendHoverText

	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; } // useOn

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {} // inventoryTick

	protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) { // getPlayerPOVHitResult
		Vec3 eye = player.m_146892_();
		Vec3 end = eye.m_82549_(Vec3.m_82498_(player.m_146909_(), player.m_146908_()).m_82490_(5D));
		return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
	}

	@Nullable
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) { return null; }

	/**
	 * Minecraft returns only the path of the registry name; this stub gives namespace and path, or
	 * "null" before registration.
	 */
	@Override
	public String toString() { return String.valueOf(getRegistryName()); }

	public static class Properties {
		int maxStackSize = 64;
		CreativeModeTab category;
		Item craftingRemainingItem;

		public Properties m_41487_(int size) { // stacksTo
			this.maxStackSize = size;
			return this;
		}

		public Properties m_41491_(CreativeModeTab tab) { // tab
			this.category = tab;
			return this;
		}

		public Properties m_41495_(Item item) { // craftRemainder
			this.craftingRemainingItem = item;
			return this;
		}
	}
}
