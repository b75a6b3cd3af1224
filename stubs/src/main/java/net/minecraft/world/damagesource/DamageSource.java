// Stand-in for Minecraft's damage source.
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource("outOfWorld"); // OUT_OF_WORLD
	public final String f_19326_; // msgId

	public DamageSource(String msgId) { this.f_19326_ = msgId; }
}
