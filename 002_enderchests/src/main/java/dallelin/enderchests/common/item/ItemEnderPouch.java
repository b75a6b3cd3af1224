/*
 * Defines a pouch item that, when the config allows it, opens a ChestMenu over the container from
 * invPlayer.f_35978_.m_36327_(), titled like the ender chest, and tracks an "open" boolean in the
 * stack's tag. Using the item sets the flag. Each tick in an inventory clears it unless the holder
 * still has the pouch selected with a ChestMenu open. A client model property reads the same flag.
 * When the config disallows the pouch, use passes and the tooltip shows a crafting-material note.
 */
package dallelin.enderchests.common.item;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.Localization;
import dallelin.enderchests.Configuration;
import dallelin.enderchests.client.render.RenderRegistry;

public class ItemEnderPouch extends Item
{
	/**
	 * Title for the opened menu; "container.enderchest" is the base game's ender chest translation
	 * key.
	 */
	private static final Component VANILLA_ENDER_CHEST_NAME = new TranslatableComponent("container.enderchest");

	public ItemEnderPouch(Item.Properties properties)
	{
		super(properties);
		// Registration runs in the constructor, so the override exists as soon as the item is
		// built.
		doLater();
	}

	public void doLater()
	{
		// Only on the client dist, this queues a model property "open" that reads 1.0 when isOpen
		// is true and 0.0 otherwise. The nested lambda keeps RenderRegistry from being loaded on a
		// dedicated server.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.OVERRIDES.add(Triple.of(this, "open", (stack, world, entity, seed) -> isOpen(stack) ? 1.0F : 0.0F)));
	}

	@Override
	public void m_6787_(CreativeModeTab group, NonNullList<ItemStack> list)
	{
		if (m_41389_(group)) list.add(new ItemStack(this));
	}

	@Override
	public void m_7836_(ItemStack stack, Level world, Player player)
	{
		setOpenState(stack, false);
	}

	public static boolean isOpen(ItemStack stack)
	{
		CompoundTag tag = stack.m_41784_();

		if (tag.m_128441_("open")) return tag.m_128471_("open"); // Tag exists return its value

		// Reading has a side effect: a stack without the key gains open=false, so the first isOpen
		// call on a fresh stack changes its tag.
		setOpenState(stack, false); // Tag doesn't exist, so create it
		return false;
	}

	private static void setOpenState(ItemStack stack, boolean isOpen)
	{
		stack.m_41784_().m_128379_("open", isOpen);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand)
	{
		ItemStack stack = player.m_21120_(hand);

		if (Configuration.ACCESS_SETTINGS.allowEnderPouch.get())
		{
			// The flag is set on both sides before the menu opens, so the open model shows at
			// once. The check avoids rewriting a value that is already true.
			if (!isOpen(stack)) setOpenState(stack, true);

			player.m_5496_(SoundEvents.f_11675_, 1.0F, 1.0F);

			// Only where f_46443_ is false is the menu opened and the stat counted; ChestHelper
			// passes this same flag as isClient. The sound and the flag still run on both sides.
			if (!world.f_46443_)
			{
				player.m_5893_(new SimpleMenuProvider((id, invPlayer, entity) -> ChestMenu.m_39237_(id, invPlayer, invPlayer.f_35978_.m_36327_()), VANILLA_ENDER_CHEST_NAME));
				player.m_36220_(Stats.f_12963_);
			}

			// SUCCESS is returned on both sides. When the config disallows the pouch, nothing
			// changes and PASS lets other handling proceed.
			return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
		}

		return new InteractionResultHolder<>(InteractionResult.PASS, stack);
	}

	@Override
	public void m_6883_(ItemStack stack, Level world, Entity entity, int itemSlot, boolean isSelected)
	{
		// An open pouch stays open only while isSelected is true, the entity is a Player and that
		// player's f_36096_ is a ChestMenu. Switching slots or closing the menu writes false on
		// the next tick.
		if (isOpen(stack))
		{
			if (isSelected && entity instanceof Player)
				if (((Player)entity).f_36096_ instanceof ChestMenu)
					return;

			setOpenState(stack, false);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag advancedTooltips)
	{
		// The pouch still exists as an item when disabled, so the tooltip points out its other
		// use. §o is the italic formatting code.
		if (!Configuration.ACCESS_SETTINGS.allowEnderPouch.get()) tooltip.add(new TextComponent("§o" + Localization.get("info.enderchests.craftingmaterial.txt")));
	}
}
