// Stand-in for Minecraft's cube deformation: how far a cube grows on every side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public static final CubeDeformation f_171458_ = new CubeDeformation(0F); // NONE
	final float grow;

	public CubeDeformation(float grow) { this.grow = grow; }

	public CubeDeformation m_171469_(float more) { return new CubeDeformation(grow + more); } // extend
}
