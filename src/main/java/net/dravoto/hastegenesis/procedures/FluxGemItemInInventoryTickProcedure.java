/*
 * Starts a timed Flux Gem effect when the entity holds the Flux Gem in exactly one hand and its
 * cooldown is at or below 0. A random roll of 1 to 3 picks both the passive effect (speed,
 * strength or a slow health gain) and the particle type. The passive flag and the particle flag
 * each gate their own block. Each effect runs as a self-rescheduling loop on the server work
 * queue, one iteration per tick for 200 iterations, and re-checks the hold and flag conditions on
 * every iteration. All shared state lives in the player variables: the cooldown, the passive flag
 * and the particle flag.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModItems;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

public class FluxGemItemInInventoryTickProcedure {
   /**
    * A null entity does nothing. Otherwise at most one roll happens per call, and only when the
    * gate below passes.
    */
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double FluxGemRandomAbility = 0.0;
         // The XOR makes this true only when exactly one hand holds the gem, so a gem in both
         // hands or in neither fails. A non-living entity counts as holding nothing.
         if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get()
               ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get())
            && entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemAbilityCooldown <= 0.0) {
            // nextInt is inclusive at both ends here, so the roll is 1, 2 or 3. It is stored as a
            // double and compared against 1.0, 2.0 and 3.0 below. A new RandomSource is created
            // for every roll.
            FluxGemRandomAbility = Mth.nextInt(RandomSource.create(), 1, 3);
            // The passive block and the particle block both read the same roll. When both flags
            // are on, a roll of 2 starts the strength loop and the crit particle loop together.
            if (entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemPassiveActive) {
               if (FluxGemRandomAbility == 1.0) {
                  {
                     HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
                     // Raising the cooldown to 200 before the loop starts makes the gate at the
                     // top fail on later calls. No new roll can then start overlapping loops until
                     // the cooldown is back at 0 or below.
                     _vars.FluxGemAbilityCooldown = 200.0;
                     _vars.syncPlayerVariables(entity);
                  }

                  (new Object() {
                     // Runs one iteration now and queues the next after `ticks` server ticks.
                     // timedLoop(0, 200, 1) gives 200 iterations.
                     void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
                        // This condition is re-checked on every iteration, so dropping the gem or
                        // turning the passive off stops the effect. The loop still reschedules
                        // itself until all 200 iterations are spent.
                        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get()
                              ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get())
                           && entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemPassiveActive && entity instanceof LivingEntity _entity
                           && !_entity.level().isClientSide()) {
                           // A 1-tick speed effect at amplifier 0 is reapplied each iteration, so
                           // it lasts only while the loop keeps firing. The two trues are the
                           // ambient and visible flags.
                           _entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1, 0, true, true));
                        }

                        // Iterations run 0 to 199. At 199 the guard is 200 > 200, which is false,
                        // so nothing more is queued.
                        HastegenesisreforgedMod.queueServerWork(ticks, () -> {
                           if (timedlooptotal > timedloopiterator + 1) {
                              this.timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
                           }

                        });
                     }
                  }).timedLoop(0, 200, 1);
               } else if (FluxGemRandomAbility == 2.0) {
                  {
                     HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
                     _vars.FluxGemAbilityCooldown = 200.0;
                     _vars.syncPlayerVariables(entity);
                  }

                  (new Object() {
                     // This loop has the same shape as the speed loop; only the effect it applies
                     // differs.
                     void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
                        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get()
                              ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get())
                           && entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemPassiveActive && entity instanceof LivingEntity _entity
                           && !_entity.level().isClientSide()) {
                           // Strength at amplifier 0 for 1 tick, reapplied every iteration like
                           // the speed effect.
                           _entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1, 0, true, true));
                        }

                        HastegenesisreforgedMod.queueServerWork(ticks, () -> {
                           if (timedlooptotal > timedloopiterator + 1) {
                              this.timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
                           }

                        });
                     }
                  }).timedLoop(0, 200, 1);
               } else if (FluxGemRandomAbility == 3.0) {
                  {
                     HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
                     _vars.FluxGemAbilityCooldown = 200.0;
                     _vars.syncPlayerVariables(entity);
                  }

                  (new Object() {
                     void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
                        // Unlike the two effect loops, this condition has no client-side test. It
                        // requires the entity to be alive instead.
                        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get()
                              ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get())
                           && entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemPassiveActive && entity.isAlive() && entity instanceof LivingEntity _entity) {
                           // At 0.007 per iteration over 200 iterations, this adds about 1.4
                           // health in total.
                           _entity.setHealth((float)(_entity.getHealth() + 0.007));
                        }

                        HastegenesisreforgedMod.queueServerWork(ticks, () -> {
                           if (timedlooptotal > timedloopiterator + 1) {
                              this.timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
                           }

                        });
                     }
                  }).timedLoop(0, 200, 1);
               }
            }

            // This block runs after the passive block with the same roll, whether or not the
            // passive flag was on.
            if (entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemParticlesActive) {
               if (FluxGemRandomAbility == 1.0) {
                  {
                     HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
                     // If the passive block already ran in this call, this writes the same 200 a
                     // second time.
                     _vars.FluxGemAbilityCooldown = 200.0;
                     _vars.syncPlayerVariables(entity);
                  }

                  (new Object() {
                     void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
                        // The particle loops re-check the particle flag, not the passive flag.
                        // They emit only when the entity's level is a ServerLevel.
                        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get()
                              ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get())
                           && entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemParticlesActive && entity.level() instanceof ServerLevel _level) {
                           // One sweep particle at the entity's position, with zero spread and
                           // zero speed.
                           _level.sendParticles(ParticleTypes.SWEEP_ATTACK, entity.getX(), entity.getY(), entity.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
                        }

                        HastegenesisreforgedMod.queueServerWork(ticks, () -> {
                           if (timedlooptotal > timedloopiterator + 1) {
                              this.timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
                           }

                        });
                     }
                  }).timedLoop(0, 200, 1);
               } else if (FluxGemRandomAbility == 2.0) {
                  {
                     HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
                     _vars.FluxGemAbilityCooldown = 200.0;
                     _vars.syncPlayerVariables(entity);
                  }

                  (new Object() {
                     void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
                        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get()
                              ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get())
                           && entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemParticlesActive && entity.level() instanceof ServerLevel _level) {
                           // One crit particle with a spread of 1.0 on each axis, so it appears
                           // around the entity rather than at one point.
                           _level.sendParticles(ParticleTypes.CRIT, entity.getX(), entity.getY(), entity.getZ(), 1, 1.0, 1.0, 1.0, 0.0);
                        }

                        HastegenesisreforgedMod.queueServerWork(ticks, () -> {
                           if (timedlooptotal > timedloopiterator + 1) {
                              this.timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
                           }

                        });
                     }
                  }).timedLoop(0, 200, 1);
               } else if (FluxGemRandomAbility == 3.0) {
                  {
                     HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
                     _vars.FluxGemAbilityCooldown = 200.0;
                     _vars.syncPlayerVariables(entity);
                  }

                  (new Object() {
                     void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
                        if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get()
                              ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FLUX_GEM.get())
                           && entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemParticlesActive && entity.level() instanceof ServerLevel _level) {
                           // Uses the same count and spread as the crit loop, with cherry leaves
                           // particles.
                           _level.sendParticles(ParticleTypes.CHERRY_LEAVES, entity.getX(), entity.getY(), entity.getZ(), 1, 1.0, 1.0, 1.0, 0.0);
                        }

                        HastegenesisreforgedMod.queueServerWork(ticks, () -> {
                           if (timedlooptotal > timedloopiterator + 1) {
                              this.timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
                           }

                        });
                     }
                  }).timedLoop(0, 200, 1);
               }
            }
         }

      }
   }
}
