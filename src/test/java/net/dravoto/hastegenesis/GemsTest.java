/*
 * Tests the gem passives by ticking the server: the flux gem's timed random ability and cooldown,
 * the life gem's healing, and the holding check for every gem. Each test starts a new game with
 * the player at 10 health. hold() puts a fresh gem stack in each given hand, and tick() advances
 * the host that many times.
 */
package net.dravoto.hastegenesis;

import static org.junit.jupiter.api.Assertions.*;
import static net.dravoto.hastegenesis.init.HastegenesisreforgedModItems.*;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel.SentParticles;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;
import net.dravoto.hastegenesis.procedures.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class GemsTest {
	private Player player;
	private HastegenesisreforgedModVariables.PlayerVariables vars;

	@BeforeEach
	void newGame() throws Exception {
		Host.newGame();
		player = Host.serverPlayer;
		vars = player.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
		player.setHealth(10);
	}

	private void hold(DeferredHolder<Item, Item> gem, InteractionHand... hands) {
		for (InteractionHand hand : hands)
			player.setItemInHand(hand, new ItemStack(gem.get()));
	}

	private static void tick(int times) {
		for (int i = 0; i < times; i++)
			Host.tick();
	}

	@Test
	void fluxGemRollsOneAbilityForTwoHundredTicksThenCoolsDown() {
		hold(FLUX_GEM, InteractionHand.MAIN_HAND);
		vars.FluxGemPassiveActive = true;
		vars.FluxGemParticlesActive = true;
		// One tick rolls the ability, sends its particles at the player and leaves the cooldown at
		// 199, both on the server and on the synced client copy.
		tick(1);
		List<SentParticles> sent = Host.serverLevel.particles;
		ParticleOptions rolled = sent.get(0).type();
		assertEquals(player.getX(), sent.get(0).x());
		assertEquals(199, vars.FluxGemAbilityCooldown);
		assertEquals(199, Minecraft.getInstance().player.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemAbilityCooldown);
		// After 199 ticks in all, the cooldown is 1, 200 sends have gone out, and every one used
		// the rolled particle type.
		tick(198);
		assertEquals(1, vars.FluxGemAbilityCooldown);
		assertEquals(200, sent.size());
		assertTrue(sent.stream().allMatch(particles -> particles.type() == rolled));
		// Each particle type maps to the effect it marks: sweep for speed, crit for strength, and
		// cherry leaves for healing above 11.3 from 10.
		Map<ParticleOptions, Predicate<Player>> ability = Map.of(ParticleTypes.SWEEP_ATTACK, p -> p.hasEffect(MobEffects.MOVEMENT_SPEED), ParticleTypes.CRIT,
				p -> p.hasEffect(MobEffects.DAMAGE_BOOST), ParticleTypes.CHERRY_LEAVES, p -> p.getHealth() > 11.3);
		assertTrue(ability.get(rolled).test(player));
		// At 0 the effects are gone and no more particles are sent. One tick later a new roll sets
		// the cooldown to 199 again.
		tick(1);
		assertEquals(0, vars.FluxGemAbilityCooldown);
		assertFalse(player.hasEffect(MobEffects.MOVEMENT_SPEED) || player.hasEffect(MobEffects.DAMAGE_BOOST));
		assertEquals(200, sent.size());
		tick(1);
		assertEquals(199, vars.FluxGemAbilityCooldown);
	}

	@Test
	void noCoolDownsClearsTheFluxCooldownAtOnce() {
		hold(FLUX_GEM, InteractionHand.OFF_HAND);
		vars.FluxGemPassiveActive = true;
		vars.NoCoolDowns = true;
		// With NoCoolDowns set, the cooldown procedure clears the new cooldown in the same tick,
		// leaving 0.
		tick(1);
		assertEquals(0, vars.FluxGemAbilityCooldown);
	}

	@Test
	void fluxGemInBothHandsOrWithNeitherToggleRollsNothing() {
		// A gem in both hands, or one gem with the passive off, rolls nothing, sends nothing and
		// leaves health at 10.
		hold(FLUX_GEM, InteractionHand.MAIN_HAND, InteractionHand.OFF_HAND);
		vars.FluxGemPassiveActive = true;
		tick(1);
		assertEquals(0, vars.FluxGemAbilityCooldown);
		player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
		vars.FluxGemPassiveActive = false;
		tick(1);
		assertEquals(0, vars.FluxGemAbilityCooldown);
		assertEquals(List.of(), Host.serverLevel.particles);
		assertEquals(10, player.getHealth());
	}

	@Test
	void lifeGemInOneHandHealsUpToTheMaximumAndSendsLeaves() {
		hold(LIFE_GEM, InteractionHand.OFF_HAND);
		vars.LifeGemPassiveActive = true;
		vars.LifeGemParticlesActive = true;
		tick(1);
		// One tick heals 0.015, so 10 becomes 10.015, and sends one cherry leaves entry at the
		// player.
		assertEquals(10.015f, player.getHealth());
		assertEquals(List.of(new SentParticles(ParticleTypes.CHERRY_LEAVES, player.getX(), player.getY(), player.getZ(), 2)), Host.serverLevel.particles);
		// 19.99 plus 0.015 would pass 20, so health is capped at the maximum of 20.
		player.setHealth(19.99f);
		tick(1);
		assertEquals(20, player.getHealth());
		// With a second gem in the main hand the heal stops: health stays at 10 and no third send
		// appears.
		hold(LIFE_GEM, InteractionHand.MAIN_HAND);
		player.setHealth(10);
		tick(1);
		assertEquals(10, player.getHealth());
		assertEquals(2, Host.serverLevel.particles.size());
	}

	@Test
	void holdingChecksNeedTheGemInExactlyOneHand() {
		// Pairs each gem with its holding check. STELLAR_GEM goes with
		// HoldingAstraGemCheckProcedure.
		Map<DeferredHolder<Item, Item>, Predicate<Entity>> checks = Map.of(FIRE_GEM, HoldingFireGemCheckProcedure::execute, FLUX_GEM, HoldingFluxGemCheckProcedure::execute, LIFE_GEM,
				HoldingLifeGemCheckProcedure::execute, LIGHTNING_GEM, HoldingLightningGemCheckProcedure::execute, SPEED_GEM, HoldingSpeedGemCheckProcedure::execute, SPIDER_GEM,
				HoldingSpiderGemCheckProcedure::execute, STRENGTH_GEM, HoldingStrengthGemCheckProcedure::execute, WATER_GEM, HoldingWaterGemCheckProcedure::execute, STELLAR_GEM,
				HoldingAstraGemCheckProcedure::execute);
		checks.forEach((gem, check) -> {
			player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
			player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
			// Empty hands and a null entity both fail. The gem in only the off hand passes, and
			// the gem in both hands fails again.
			assertFalse(check.test(player) || check.test(null));
			hold(gem, InteractionHand.OFF_HAND);
			assertTrue(check.test(player), gem.getId().toString());
			hold(gem, InteractionHand.MAIN_HAND);
			assertFalse(check.test(player));
		});
	}
}
