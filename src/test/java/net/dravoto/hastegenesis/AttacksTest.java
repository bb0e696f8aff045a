/*
 * Tests how damage to a server player is handled by parrying, flame blocking and life steal, and
 * also checks the zandium ore block's properties and the rainbow logo text. Each test starts from
 * Host.newGame() with a fresh attacker player. hit() deals generic damage whose causing entity is
 * the given source.
 */
package net.dravoto.hastegenesis;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModBlocks;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModItems;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMobEffects;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;
import net.dravoto.hastegenesis.procedures.GetRainbowHastegenesisLogoProcedure;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

class AttacksTest {
	private ServerPlayer player, attacker;
	private HastegenesisreforgedModVariables.PlayerVariables vars;

	@BeforeEach
	void newGame() throws Exception {
		Host.newGame();
		player = Host.serverPlayer;
		attacker = new ServerPlayer(Host.serverLevel);
		vars = player.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
	}

	private void hit(Entity source, float amount) {
		player.hurt(new DamageSource(Host.serverLevel.holderOrThrow(DamageTypes.GENERIC), source), amount);
	}

	@Test
	void blockingParriesHitsOfFifteenOrLess() {
		vars.isblocking = true;
		// A first parried hit sends the first-time message and marks HasPreviouslyParried on the
		// client copy. Later parries say Parried to both players, and health stays at 20.
		hit(attacker, 15);
		assertEquals(List.of("It may not have been a block but it was a parry"), player.messages);
		assertTrue(Minecraft.getInstance().player.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).HasPreviouslyParried);
		hit(attacker, 10);
		assertEquals("Parried", player.messages.get(1));
		assertEquals(List.of("Parried"), attacker.messages);
		assertEquals(20, player.getHealth());
		// 16 is above the parry limit of 15, so it lands in full: 20 - 16 = 4.
		hit(attacker, 16);
		assertEquals(4, player.getHealth());
	}

	@Test
	void flameBlockingTakesHalfAndBurnsTheAttacker() {
		vars.IsFlameBlocking = 1;
		// Half of the 10 is taken, so health goes from 20 to 15. The attacker's fire time is
		// checked as a range rather than one value.
		hit(attacker, 10);
		assertEquals(15, player.getHealth());
		assertTrue(attacker.getRemainingFireTicks() >= 100 && attacker.getRemainingFireTicks() <= 180, "" + attacker.getRemainingFireTicks());
	}

	@Test
	void lifeStealHealsTheAttackerForOneHit() {
		attacker.setHealth(10);
		attacker.addEffect(new MobEffectInstance(HastegenesisreforgedModMobEffects.LIFE_STEAL, 600, 0, false, true));
		// The attacker heals by half the 8 damage, from 10 to 14, while the player still takes all
		// of it, from 20 to 12. The effect is then used up.
		hit(attacker, 8);
		assertEquals(14, attacker.getHealth());
		assertEquals(12, player.getHealth());
		assertEquals(List.of("Health Siphoned"), attacker.messages);
		assertFalse(attacker.hasEffect(HastegenesisreforgedModMobEffects.LIFE_STEAL));
	}

	@Test
	void damageWithNoAttackerIsNeitherParriedNorFlameBlocked() {
		vars.isblocking = true;
		vars.IsFlameBlocking = 1;
		// A null source means there is no attacker, so both defences are skipped and the full 10
		// lands.
		hit(null, 10);
		assertEquals(10, player.getHealth());
		assertEquals(List.of(), player.messages);
	}

	@Test
	void zandiumOreBlocksLightAndNeedsTheRightTool() {
		Block ore = HastegenesisreforgedModBlocks.ZANDIUM_ORE.get();
		assertEquals(15, ore.getLightBlock(ore.defaultBlockState(), Host.serverLevel, BlockPos.containing(0, 0, 0)));
		assertSame(HastegenesisreforgedModItems.ZANDIUM_ORE.get(), ore.getCloneItemStack(Host.serverLevel, BlockPos.containing(0, 0, 0), ore.defaultBlockState()).getItem());
		// Destroy time and explosion resistance are compared as exact float values.
		assertEquals(List.of(12f, 15.157166f), List.of(ore.defaultDestroyTime(), ore.getExplosionResistance()));
		assertTrue(ore.defaultBlockState().requiresCorrectToolForDrops());
	}

	@Test
	void logoIsPlainUnlessRainbowThenFollowsTheWorldFrame() {
		// A null entity gives an empty string, and a player without the rainbow flag gets the
		// plain name.
		assertEquals("", GetRainbowHastegenesisLogoProcedure.execute(Host.serverLevel, null));
		assertEquals("Hastegenesis", GetRainbowHastegenesisLogoProcedure.execute(Host.serverLevel, player));
		vars.IsHastegenesisLogoRainbow = true;
		// With the flag set but the frame value as newGame leaves it, the result is Error.
		assertEquals("Error", GetRainbowHastegenesisLogoProcedure.execute(Host.serverLevel, player));
		HastegenesisreforgedModVariables.WorldVariables.get(Host.serverLevel).RainbowHastegenesisLogo = 13;
		assertTrue(GetRainbowHastegenesisLogoProcedure.execute(Host.serverLevel, player).startsWith("§6H§9a"));
		HastegenesisreforgedModVariables.WorldVariables.get(Host.serverLevel).RainbowHastegenesisLogo = 1.5;
		assertTrue(GetRainbowHastegenesisLogoProcedure.execute(Host.serverLevel, player).startsWith("§9H§ba"));
		// Each frame from 1 to 12 gives twelve letters, one per letter of Hastegenesis, and each
		// letter has its own § colour code.
		for (int frame = 1; frame <= 12; frame++) {
			HastegenesisreforgedModVariables.WorldVariables.get(Host.serverLevel).RainbowHastegenesisLogo = frame;
			assertTrue(GetRainbowHastegenesisLogoProcedure.execute(Host.serverLevel, player).matches("(§[0-9a-f][A-Za-z]){12}"));
		}
	}
}
