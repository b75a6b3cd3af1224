// Stand-in for Minecraft's pose of a model part; only the rest pose at the parent's origin is used.
package net.minecraft.client.model.geom;

public class PartPose {
	public static final PartPose f_171404_ = new PartPose(); // ZERO
}
