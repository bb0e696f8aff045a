package net.dravoto.hastegenesis.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Carries no behaviour itself: OnEntityAttacked2Procedure heals an attacker that has it.
 */
public class LifeStealMobEffect extends MobEffect {
	public LifeStealMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750208);
	}
}
