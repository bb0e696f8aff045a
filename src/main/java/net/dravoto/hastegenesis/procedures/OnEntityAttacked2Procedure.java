/*
 * Reacts to incoming damage using flags in the target's PLAYER_VARIABLES data and effects on the
 * attacker. The NeoForge listener forwards each event into execute, which may cancel it. A
 * blocking target facing 15 or less damage parries, and a flame-blocking target takes half the
 * damage as generic damage while setting the attacker alight. An attacker with the life-steal
 * effect spends it to heal by half the damage. The public overload passes no event, so the same
 * logic runs but nothing can be cancelled.
 */
package net.dravoto.hastegenesis.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMobEffects;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

@EventBusSubscriber
public class OnEntityAttacked2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// Damage with no attacking entity passes a null source entity. execute then returns early, so
			// none of these effects apply to it.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity(), event.getAmount());
		}
	}

	/**
	 * With a null event every instanceof ICancellableEvent test fails, so parries and flame blocks
	 * still run their side effects without stopping the damage.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// Parry needs isblocking set and damage of at most 15: 15 qualifies, 15.5 does not.
		if ((entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)).isblocking && amount <= 15) {
			// The first parry only messages the target and sets HasPreviouslyParried; later
			// parries message both the attacker and the target. Both paths cancel the event, and
			// nothing in this method clears the flag.
			if (!(entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)).HasPreviouslyParried) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("It may not have been a block but it was a parry"), true);
				{
					HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
					_vars.HasPreviouslyParried = true;
					_vars.syncPlayerVariables(entity);
				}
				if (event instanceof ICancellableEvent _cancellable) {
					_cancellable.setCanceled(true);
				}
			} else {
				if ((entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)).HasPreviouslyParried) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Parried"), true);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Parried"), true);
					if (event instanceof ICancellableEvent _cancellable) {
						_cancellable.setCanceled(true);
					}
				}
			}
		}
		// Checked independently of the parry branch, so one hit can trigger both. For example, 10
		// incoming damage hurts the target for 5 generic damage. That new source carries no
		// entity, so the nested damage event stops at the null check instead of recursing.
		if ((entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)).IsFlameBlocking > 0) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), (float) (amount / 2));
			// Mth.nextDouble gives a value in [5, 10), and the int cast truncates it to 5 through
			// 9 seconds.
			sourceentity.igniteForSeconds((int) Mth.nextDouble(RandomSource.create(), 5, 10));
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
		}
		// The effect is consumed by this single hit and then heals half the damage: 8 damage gives
		// +4 health, capped at max health. It runs even if an earlier branch cancelled the event.
		if (sourceentity instanceof LivingEntity _livEnt && _livEnt.hasEffect(HastegenesisreforgedModMobEffects.LIFE_STEAL)) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.removeEffect(HastegenesisreforgedModMobEffects.LIFE_STEAL);
			if (sourceentity instanceof LivingEntity _entity)
				_entity.setHealth((float) (_entity.getHealth() + amount / 2));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Health Siphoned"), true);
		}
	}
}
