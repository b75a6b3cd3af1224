// Stand-in for Minecraft's status effect on an entity.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private final int amplifier;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect m_19544_() { return effect; } // getEffect

	/**
	 * Only counts down; Minecraft also applies the effect to the entity on each due tick.
	 */
	public boolean m_19552_(LivingEntity entity, Runnable onExpire) { return --duration > 0; } // tick
}
