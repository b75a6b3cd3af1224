/*
 * Slot positioning helpers. moveSlot writes a Slot's x and y fields by reflection, and Hideable
 * uses it to park a slot off-screen when hidden and to restore its last position when shown again.
 */
package dallelin.enderchests.common.inventory;

import java.lang.reflect.Field;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class Slots
{
	public static void moveSlot(Slot slot, int posX, int posY)
	{
		// Slot's x and y cannot be assigned directly, so both fields are looked up by name on
		// every call.
		Field fieldX = ObfuscationReflectionHelper.findField(Slot.class, "f_40220_");
		Field fieldY = ObfuscationReflectionHelper.findField(Slot.class, "f_40221_");

		try
		{
			fieldX.set(slot, posX);
			fieldY.set(slot, posY);
		}
		catch (IllegalAccessException e)
		{
			// On failure the slot keeps its old position; only a stack trace is printed.
			e.printStackTrace();
		}
	}

	public static class Hideable extends Slot
	{
		/**
		 * Starts hidden but not moved, so a first setVisible(true) just restores the constructor
		 * coordinates.
		 */
		private boolean visible = false;
		private int lastX, lastY;

		public Hideable(Container inventory, int index, int xPosition, int yPosition)
		{
			super(inventory, index, xPosition, yPosition);
			this.lastX = xPosition;
			this.lastY = yPosition;
		}

		public void setVisible(boolean visible)
		{
			if (this.visible != visible)
			{
				this.visible = visible;
				if (this.visible) moveSlot(this, this.lastX, this.lastY);
				else
				{
					// The current position is saved before parking so a later show puts the slot
					// back there.
					this.lastX = this.f_40220_; // originX
					this.lastY = this.f_40221_; // originY
					moveSlot(this, -32768, -32768);
				}
			}
		}

		@OnlyIn(Dist.CLIENT)
		@Override public boolean m_6659_() { return this.visible; }
	}
}
