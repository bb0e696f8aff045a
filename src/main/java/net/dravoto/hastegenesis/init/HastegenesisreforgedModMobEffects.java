/*
 * Registers a single mob effect, life_steal, in a deferred register for the "hastegenesisreforged"
 * namespace; the LifeStealMobEffect instance is built lazily when the mob effect registry fires.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dravoto.hastegenesis.potion.LifeStealMobEffect;

public class HastegenesisreforgedModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "hastegenesisreforged");
	public static final DeferredHolder<MobEffect, MobEffect> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealMobEffect());
}
