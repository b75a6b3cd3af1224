// Stand-in for Minecraft's status effect on an entity.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; }

	public MobEffect m_19544_() { return effect; } // getEffect
}
