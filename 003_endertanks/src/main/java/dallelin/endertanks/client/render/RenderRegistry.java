/*
 * Client-side render setup on the mod event bus. It registers the shared colour handlers for the
 * tank block, its item form and the ender bucket. It later registers queued item property
 * overrides and the tank's render layer. OVERRIDES works as a queue: entries present when
 * setupLater runs are registered with ItemProperties and the list is then cleared.
 */
package dallelin.endertanks.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.ColorHandler;
import dallelin.endertanks.Values;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "endertanks", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RenderRegistry
{
	/**
	 * Each triple holds the item, a property name that is turned into a ResourceLocation, and the
	 * function that computes the property.
	 */
	public static List<Triple<Item, String, ItemPropertyFunction>> OVERRIDES = new ArrayList<>();

	@SubscribeEvent
	public static void blockColorHandlerEvent(ColorHandlerEvent.Block event)
	{
		event.getBlockColors().m_92589_(ColorHandler.BlockColor.INSTANCE, new Block[]{Values.blockEnderTank});
	}

	@SubscribeEvent
	public static void itemColorHandlerEvent(ColorHandlerEvent.Item event)
	{
		ItemColors itemColors = event.getItemColors();
		// The block's item form is looked up from Values.blockEnderTank, so that field must
		// already be set when this event fires.
		itemColors.m_92689_(ColorHandler.ItemColor.INSTANCE, new ItemLike[]{Item.m_41439_(Values.blockEnderTank)});
		itemColors.m_92689_(ColorHandler.ItemColor.INSTANCE, new ItemLike[]{Values.itemEnderBucket});
	}

	public static void setupNow()
	{
		// Place any client prep that needs doing now in this function
	}

	public static void setupLater()
	{
		for (Triple<Item, String, ItemPropertyFunction> data : OVERRIDES)
			ItemProperties.register(data.getLeft(), new ResourceLocation(data.getMiddle()), data.getRight());

		// Clearing the list means a second call to setupLater registers only entries added since
		// the first call.
		OVERRIDES.clear();
		// The tank block is given a non-solid render layer.
		ItemBlockRenderTypes.setRenderLayer(Values.blockEnderTank, RenderType.m_110463_());
	}
}
