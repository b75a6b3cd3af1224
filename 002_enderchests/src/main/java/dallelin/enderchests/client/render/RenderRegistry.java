/*
 * Hooks the ender chest into client rendering from mod-bus events: it registers color handlers for
 * the chest block, its item and the ender bag, and binds RenderEnderChest to the chest block
 * entity type. setupLater then registers each queued item property override and sets the chest
 * block's render layer.
 */
package dallelin.enderchests.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.ColorHandler;
import dallelin.enderchests.Values;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "enderchests", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RenderRegistry
{
	/**
	 * Each entry holds an item, a property name that setupLater turns into a ResourceLocation, and
	 * the function that computes the property.
	 */
	public static List<Triple<Item, String, ItemPropertyFunction>> OVERRIDES = new ArrayList<>();

	@SubscribeEvent
	public static void blockColorHandlerEvent(ColorHandlerEvent.Block event)
	{
		event.getBlockColors().m_92589_(ColorHandler.BlockColor.INSTANCE, Values.blockEnderChest);
	}

	@SubscribeEvent
	public static void itemColorHandlerEvent(ColorHandlerEvent.Item event)
	{
		ItemColors itemColors = event.getItemColors();
		itemColors.m_92689_(ColorHandler.ItemColor.INSTANCE, Item.m_41439_(Values.blockEnderChest));
		itemColors.m_92689_(ColorHandler.ItemColor.INSTANCE, Values.itemEnderBag);
	}

	@SubscribeEvent
	public static void entityRenderersEvent(EntityRenderersEvent.RegisterRenderers event)
	{
		// The provider ignores the context and builds a fresh RenderEnderChest each time it is
		// called.
		event.registerBlockEntityRenderer(Values.tileEnderChest, (BlockEntityRendererProvider.Context context) -> new RenderEnderChest());
	}

	public static void setupNow()
	{
	}

	// <editor-fold desc="Set up Item Properties Overrides">
	public static void setupLater()
	{
		for (Triple<Item, String, ItemPropertyFunction> data : OVERRIDES)
		{
			ItemProperties.register(data.getLeft(), new ResourceLocation(data.getMiddle()), data.getRight());
		}
		// Clearing means a repeated call registers only entries added since the previous call.
		OVERRIDES.clear();

		// The chest block is assigned the render layer returned by RenderType.m_110463_().
		ItemBlockRenderTypes.setRenderLayer(Values.blockEnderChest, RenderType.m_110463_());
	}
	// </editor-fold>
}
