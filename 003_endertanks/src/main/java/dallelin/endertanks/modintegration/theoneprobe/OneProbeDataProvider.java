/*
 * Supplies ender tank details to The One Probe overlay. When the probe hits an ender tank block
 * with a matching block entity, an element is built that formats HUD lines through TankInfoHelper
 * and also packs the owner, code, pump capacity and contents into a compound tag. toBytes writes
 * only that tag, and the factory reads it back to rebuild the same lines, so both constructors
 * must agree on the tag keys.
 */
package dallelin.endertanks.modintegration.theoneprobe;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import mcjty.theoneprobe.api.IElement;
import mcjty.theoneprobe.api.IElementFactory;
import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ProbeMode;
import mcjty.theoneprobe.apiimpl.client.ElementTextRender;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.endertanks.common.block.BlockEnderTank;
import dallelin.endertanks.common.misc.TankInfoHelper;
import dallelin.endertanks.common.tileentity.TileEntityEnderTank;

public class OneProbeDataProvider implements IProbeInfoProvider
{
	static final OneProbeDataProvider INSTANCE = new OneProbeDataProvider();

	private static final ResourceLocation INFO_PROVIDER_ID = new ResourceLocation("endertanks", "default");
	private static final ResourceLocation ELEMENT_ID = new ResourceLocation("endertanks", "element");

	@Override
	public ResourceLocation getID() { return INFO_PROVIDER_ID; }

	@Override
	public void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, Player player, Level world, BlockState blockState, IProbeHitData data)
	{
		// The block is checked first and then the block entity; a tank block whose block entity is
		// missing or of another type adds nothing.
		if (blockState.m_60734_() instanceof BlockEnderTank)
		{
			BlockEntity tile = world.m_7702_(data.getPos());
			if (tile instanceof TileEntityEnderTank) probeInfo.element(new ElementTankInfo((TileEntityEnderTank) tile));
		}
	}

	static class ElementFactoryTankInfo implements IElementFactory
	{
		@Override
		public IElement createElement(FriendlyByteBuf buffer)
		{
			// Rebuilds the element from the tag written by toBytes; the tag constructor handles a
			// null or empty tag.
			return new ElementTankInfo(buffer.m_130260_());
		}

		@Override
		public ResourceLocation getId() { return ELEMENT_ID; }
	}

	private static class ElementTankInfo implements IElement
	{
		/**
		 * Keys owner, code, pump and contents written here must match those read by the tag
		 * constructor.
		 */
		final CompoundTag data;
		/**
		 * Lines are computed once in either constructor; render, getWidth and getHeight only read
		 * them.
		 */
		final List<String> lines = new ArrayList<String>();

		private ElementTankInfo(TileEntityEnderTank tank)
		{
			List<String> contents = tank.getEnderContainer().getContentsInfo();

			TankInfoHelper.getHUDInfo(this.lines, tank.getOwnerName(), tank.getCode(), tank.getPumpCapacity(), contents);

			data = new CompoundTag();
			data.m_128359_("owner", tank.getOwnerName());
			data.m_128359_("code", tank.getCode());
			data.m_128405_("pump", tank.getPumpCapacity());

			ListTag listNBT = new ListTag();
			for (String entry : contents) listNBT.add(StringTag.m_129297_(entry));
			data.m_128365_("contents", listNBT);
		}

		private ElementTankInfo(CompoundTag data)
		{
			// A null or empty tag leaves lines empty, so the element renders nothing and reports
			// zero width and height.
			if (data == null || data.m_128456_()) this.data = new CompoundTag();
			else
			{
				this.data = data;

				List<String> contents = new ArrayList<String>();
				// 8 is the NBT string tag type
				ListTag listNBT = data.m_128437_("contents", 8);
				for (int i = 0; i < listNBT.size(); ++i) contents.add(listNBT.m_128778_(i));

				TankInfoHelper.getHUDInfo(this.lines, data.m_128461_("owner"), data.m_128461_("code"), data.m_128451_("pump"), contents);
			}
		}

		@Override
		public void render(PoseStack matrixStack, int x, int y)
		{
			for (String line : lines)
			{
				ElementTextRender.render(new TextComponent(line), matrixStack, x, y);
				// Each line moves down 10 pixels, the same step getHeight assumes.
				y += 10;
			}
		}

		@Override
		public int getWidth()
		{
			int width = 0;

			// Width is that of the widest line, or 0 when there are none.
			for (String line : lines) width = Math.max(width, ElementTextRender.getWidth(new TextComponent(line)));

			return width;
		}

		@Override
		public int getHeight() { return 10 + (lines.size() - 1) * 10; }

		@Override
		public void toBytes(FriendlyByteBuf buffer) { buffer.m_130079_(this.data); }

		@Override
		public ResourceLocation getID() { return ELEMENT_ID; }
	}
}
