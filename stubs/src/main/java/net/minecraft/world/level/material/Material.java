// Stand-in for Minecraft's block material.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material(MaterialColor.f_76398_, false, false, false); // AIR
	public static final Material f_76278_ = new Material(MaterialColor.f_76409_, false, true, true); // STONE
	/**
	 * Minecraft uses the metal, water and fire map colours for these three, not stone's and NONE.
	 */
	public static final Material f_76279_ = new Material(MaterialColor.f_76409_, false, true, true); // METAL
	public static final Material f_76305_ = new Material(MaterialColor.f_76398_, true, false, false); // WATER
	public static final Material f_76307_ = new Material(MaterialColor.f_76398_, true, false, false); // LAVA

	private final MaterialColor color;
	private final boolean liquid, solid, solidBlocking;

	public Material(MaterialColor color, boolean liquid, boolean solid, boolean solidBlocking) {
		this.color = color;
		this.liquid = liquid;
		this.solid = solid;
		this.solidBlocking = solidBlocking;
	}

	public boolean m_76332_() { return liquid; } // isLiquid

	public boolean m_76333_() { return solid; } // isSolid

	public boolean m_76337_() { return solidBlocking; } // isSolidBlocking

	public MaterialColor m_76339_() { return color; } // getColor
}
