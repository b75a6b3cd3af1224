// Stand-in for Minecraft's creative inventory tab.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
	private final String label;
	private ItemStack icon = ItemStack.f_41583_;

	public CreativeModeTab(String label) { this.label = label; }

	public String m_40786_() { return label; } // getRecipeFolderName

	public abstract ItemStack m_6976_(); // makeIcon

	public ItemStack m_40787_() { // getIconItem
		if (icon.m_41619_()) icon = m_6976_();
		return icon;
	}

	public void m_6151_(NonNullList<ItemStack> items) { for (Item item : ForgeRegistries.ITEMS.getValues()) item.m_6787_(this, items); } // fillItemList
}
