/*
 * Applies the life gem's effects for an entity holding it in exactly one hand, each gated by a
 * flag in the entity's PLAYER_VARIABLES data. The passive flag heals and the particle flag emits
 * particles at the given coordinates; the two toggle procedures flip these flags.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModItems;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

public class LifeGemItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Same one-hand-only XOR test as the holding checks: a gem in both hands does nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.LIFE_GEM.get()
				^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.LIFE_GEM.get()) {
			// Adds 0.015 health per call, so 20 calls add 0.3; setHealth caps the result at the
			// entity's maximum health.
			if ((entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)).LifeGemPassiveActive) {
				if (entity.isAlive()) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) (_entity.getHealth() + 0.015));
				}
			}
			if ((entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)).LifeGemParticlesActive) {
				// Particles are sent only from a server level: 2 cherry-leaf particles spread up
				// to 1 block on each axis with speed 0.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, x, y, z, 2, 1, 1, 1, 0);
			}
		}
	}
}
