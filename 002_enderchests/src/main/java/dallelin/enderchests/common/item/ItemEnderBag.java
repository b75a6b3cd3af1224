/*
 * A carried item that opens a shared ender-chest inventory from anywhere. It keeps an "open"
 * boolean in the stack tag, set when the server opens its menu and cleared on crafting and on each
 * inventory tick unless the bag is still the selected item of a player looking at a
 * ContainerEnderChest. ContainerEnderChest reads that flag to block hotbar swaps of an open bag.
 * Sneak-using it on a placed chest can give a bag linked to that chest's code and owner. Crafting
 * may rebind a public bag to a team or player, depending on configuration.
 */
package dallelin.enderchests.common.item;

import com.google.common.base.Strings;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkHooks;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.Localization;
import dallelin.core.common.Function;
import dallelin.core.common.IColored;
import dallelin.enderchests.Configuration;
import dallelin.enderchests.Values;
import dallelin.enderchests.client.render.RenderRegistry;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
import dallelin.enderchests.common.inventory.ContainerProviders;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.misc.StackHelper;
import dallelin.enderchests.common.tileentity.TileEntityEnderChest;

public class ItemEnderBag extends Item implements IColored
{
	public ItemEnderBag(Item.Properties builder)
	{
		super(builder);
		this.doLater();
	}

	// Items
	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {
			RenderRegistry.OVERRIDES.add(Triple.of(this, "type", (stack, world, entity, seed) -> StackHelper.isPublic(stack) ? 0 : StackHelper.isTeam(stack) ? 2 : 1));
			// A second override exposes the open flag as 1 or 0 so the model can change while the
			// bag is in use.
			RenderRegistry.OVERRIDES.add(Triple.of(this, "open", (stack, world, entity, seed) -> isOpen(stack) ? 1F : 0F));
		});
	}

	@Override
	public void m_6787_(CreativeModeTab group, NonNullList<ItemStack> list)
	{
		if (this.m_41389_(group))
			for (String code : StackHelper.BASE_CODES)
				list.add(StackHelper.create(this, code, null));
	}

	@Override
	public void m_7836_(ItemStack stack, Level world, Player player)
	{
		// With public bags disabled, a crafted public bag is rebound: to "#" plus the team ID when
		// personal bags are also disabled and the player has a team (otherwise it stays public),
		// or else to the player's UUID string.
		if (!Configuration.ACCESS_SETTINGS.allowPublicBags.get() && StackHelper.isPublic(stack))
		{
			if (!Configuration.ACCESS_SETTINGS.allowPersonalBags.get())
			{
				String team = Function.getPlayerTeamID(player);
				if (!Strings.isNullOrEmpty(team)) StackHelper.setOwner(stack, '#' + team);
			}
			else StackHelper.setOwner(stack, player.m_142081_().toString());
		}

		// Every crafted bag starts closed.
		setOpenState(stack, false);
	}

	public static boolean isOpen(ItemStack stack)
	{
		// The tag is fetched with create-if-missing, and a missing key is written as false so
		// later reads find it.
		CompoundTag tag = stack.m_41784_();
		if (tag.m_128441_("open")) return tag.m_128471_("open");
		setOpenState(stack, false);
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
		boolean sneaking = player.m_6047_();
		BlockHitResult ray = this.m_41435_(world, player, ClipContext.Fluid.NONE);
		BlockPos pos = ray instanceof BlockHitResult ? ray.m_82425_() : null;

		if (sneaking && pos != null)
		{
			BlockState state = world.m_8055_(pos);
			if (state.m_60734_() == Values.blockEnderChest)
			{
				// The cast assumes the block entity at a chest block is a TileEntityEnderChest.
				TileEntityEnderChest chestTile = (TileEntityEnderChest) world.m_7702_(pos);

				if (chestTile.hasError())
				{
					// Link errors are sent only from the server; after one, the method goes on to
					// try opening the held bag.
					if (!world.f_46443_) ChestInfoHelper.sendLinkError(player, 2);
				}
				else if (chestTile.canLink(player)) return new InteractionResultHolder<>(InteractionResult.SUCCESS, StackHelper.create(this, chestTile.getCode(), chestTile.getOwnerID()));
				else if (!world.f_46443_) ChestInfoHelper.sendLinkError(player, chestTile.isTeam() ? 3 : 1);
			}
		}

		// This check runs on both sides, before the side test.
		if (StackHelper.isPublic(stack) && !Configuration.ACCESS_SETTINGS.allowPublicBags.get())
			ChestInfoHelper.sendError(player, "enderchests.bag.public.disabled");
		else if (!world.f_46443_)
		{
			String ownerID = StackHelper.getOwnerID(stack), code = StackHelper.getCode(stack);
			// A bag missing owner or code gets an error and no menu.
			if (Strings.isNullOrEmpty(ownerID) || Strings.isNullOrEmpty(code)) ChestInfoHelper.sendError(player, "enderchests.bag.corrupted");
			else
			{
				String ownerName = StackHelper.getOwnerName(stack);
				// The extra data is written as owner ID, code, owner name; the client-side menu
				// factory must read them in this order.
				NetworkHooks.openGui((ServerPlayer) player, new ContainerProviders.EnderBag(stack, ownerName, code), buf -> {
					buf.m_130070_(ownerID);
					buf.m_130070_(code);
					buf.m_130070_(ownerName);
				});
				// Set after the menu opens so the next inventory tick keeps the flag while the
				// menu is up.
				setOpenState(stack, true);
				player.m_5496_(SoundEvents.f_11675_, 1F, 1F);
			}
		}

		return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
	}

	@Override
	public void m_6883_(ItemStack stack, Level world, Entity holder, int itemSlot, boolean isSelected)
	{
		super.m_6883_(stack, world, holder, itemSlot, isSelected);
		if (isOpen(stack))
		{
			// The flag survives only while the bag is selected and the holder's open menu is a
			// ContainerEnderChest; switching hotbar slot or closing the menu clears it on the next
			// tick.
			if (isSelected && holder instanceof Player && ((Player) holder).f_36096_ instanceof ContainerEnderChest) return;
			setOpenState(stack, false);
		}
	}

	// Localization
	@Override
	public String m_5671_(ItemStack stack)
	{
		// The same three-way test as the model override picks the key suffix.
		return "item.enderchests.bag." + (StackHelper.isPublic(stack) ? "public" : StackHelper.isTeam(stack) ? "team" : "private");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag advancedTooltips)
	{
		tooltip.add(new TextComponent(" " + Localization.get("info.enderchests.chest.code.txt") + " " + StackHelper.getCode(stack)));
		String owner = ChestInfoHelper.formatChestOwner(StackHelper.getOwnerName(stack), false);
		if (!Strings.isNullOrEmpty(owner)) tooltip.add(new TextComponent(owner));
	}

	// Colored

	@OnlyIn(Dist.CLIENT)
	@Override
	public int getColorFor(Data data, int index)
	{
		// Same tinting as the chest item, but this guard tests for an empty stack rather than a
		// null one.
		if (index > 0 && index < 4 && !data.stack.m_41619_())
		{
			int color = Mth.m_14045_(Integer.parseInt("" + StackHelper.getCode(data.stack).charAt(index - 1), 16), 0, 16);
			return Values.colorValues[color];
		}
		return 0xFFFFFF;
	}
}
