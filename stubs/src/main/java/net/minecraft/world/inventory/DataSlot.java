// Stand-in for Minecraft's menu integer kept in step with the client's copy of the menu.
package net.minecraft.world.inventory;

public abstract class DataSlot {
	public abstract int m_6501_(); // get

	public abstract void m_6422_(int value); // set

	public static DataSlot m_39401_() { // standalone
		return new DataSlot() {
			private int value;

			@Override
			public int m_6501_() { return value; }

			@Override
			public void m_6422_(int value) { this.value = value; }
		};
	}
}
