// Stand-in for Minecraft's damage source: its kind, the entity behind it and what it bypasses.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource("outOfWorld").m_19389_().bypassInvul(); // OUT_OF_WORLD
	public final String f_19326_; // msgId
	@Nullable
	private Entity entity;
	private boolean bypassArmor, bypassInvul;

	public DamageSource(String msgId) { this.f_19326_ = msgId; }

	public static DamageSource m_19370_(LivingEntity mob) { // mobAttack
		DamageSource source = new DamageSource("mob");
		source.entity = mob;
		return source;
	}

	@Nullable
	public Entity m_7639_() { return entity; } // getEntity

	public DamageSource m_19389_() { // bypassArmor
		bypassArmor = true;
		return this;
	}

	private DamageSource bypassInvul() {
		bypassInvul = true;
		return this;
	}

	public boolean m_19376_() { return bypassArmor; } // isBypassArmor

	public boolean m_19378_() { return bypassInvul; } // isBypassInvul
}
