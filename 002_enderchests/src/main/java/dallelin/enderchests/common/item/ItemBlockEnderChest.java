/*
 * Block item for the ender chest. On the client it registers a "type" model override, and it fills
 * the creative tab with one ownerless stack per base code. It picks a public, team or private
 * translation key, lists the code and formatted owner in the tooltip, and tints layers 1 to 3 by
 * the code's hex digits.
 */
package dallelin.enderchests.common.item;

import com.google.common.base.Strings;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.Localization;
import dallelin.core.common.IColored;
import dallelin.enderchests.Values;
import dallelin.enderchests.client.render.RenderRegistry;
import dallelin.enderchests.common.misc.ChestInfoHelper;
import dallelin.enderchests.common.misc.StackHelper;

public class ItemBlockEnderChest extends BlockItem implements IColored
{
	public ItemBlockEnderChest(Block block, Item.Properties builder)
	{
		super(block, builder);
		this.doLater();
	}

	// Items
	public void doLater()
	{
		// DistExecutor keeps RenderRegistry from being touched on a server; the override gives 0
		// for public, 2 for team and 1 for private stacks.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.OVERRIDES.add(Triple.of(this, "type", (stack, world, entity, seed) -> StackHelper.isPublic(stack) ? 0 : StackHelper.isTeam(stack) ? 2 : 1)));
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
		super.m_7836_(stack, world, player);
		StackHelper.getCode(stack);
		StackHelper.getOwnerID(stack);
	}

	// Localization
	@Override
	public String m_5671_(ItemStack stack)
	{
		// The same three-way test as the model override picks the key suffix.
		return "block.enderchests.chest." + (StackHelper.isPublic(stack) ? "public" : StackHelper.isTeam(stack) ? "team" : "private");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag advancedTooltips)
	{
		tooltip.add(new TextComponent(" " + Localization.get("info.enderchests.chest.code.txt") + " " + StackHelper.getCode(stack)));
		String owner = ChestInfoHelper.formatChestOwner(StackHelper.getOwnerName(stack), false);
		// No owner line is added when formatting yields null or empty.
		if (!Strings.isNullOrEmpty(owner)) tooltip.add(new TextComponent(owner));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public int getColorFor(Data data, int index)
	{
		if (index > 0 && index < 4 && data.stack != null)
		{
			// Layer index 1 to 3 reads code character 0 to 2 as one hex digit; for code "A3F" and
			// index 2, '3' gives 3 and colorValues[3]; a non-hex character makes parseInt throw.
			int color = Mth.m_14045_(Integer.parseInt("" + StackHelper.getCode(data.stack).charAt(index - 1), 16), 0, 16);
			return Values.colorValues[color];
		}
		// Other layers, or a missing stack, stay untinted white.
		return 0xFFFFFF;
	}
}
