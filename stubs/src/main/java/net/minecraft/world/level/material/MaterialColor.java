// Stand-in for Minecraft's map colour of a block.
package net.minecraft.world.level.material;

public class MaterialColor {
	public static final MaterialColor f_76398_ = new MaterialColor(0, 0); // NONE
	public static final MaterialColor f_76365_ = new MaterialColor(25, 0x191919); // COLOR_BLACK
	public static final MaterialColor f_76409_ = new MaterialColor(11, 0x707070); // STONE

	public final int f_76396_; // col
	public final int f_76397_; // id

	private MaterialColor(int id, int color) {
		this.f_76397_ = id;
		this.f_76396_ = color;
	}
}
