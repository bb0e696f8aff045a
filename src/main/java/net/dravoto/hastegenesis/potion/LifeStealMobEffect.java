/*
 * Beneficial mob effect with a fixed colour int; it adds nothing to MobEffect's behaviour.
 */
package net.dravoto.hastegenesis.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LifeStealMobEffect extends MobEffect {
	public LifeStealMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750208);
	}
}
