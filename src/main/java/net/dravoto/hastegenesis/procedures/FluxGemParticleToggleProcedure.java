/*
 * Flips the per-player FluxGemParticlesActive flag and syncs the player variables. A null entity
 * is left unchanged.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.world.entity.Entity;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

public class FluxGemParticleToggleProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         // Turning the flag off also silences any particle loop already running, because each
         // iteration re-checks it. Those loops still use up their 200 iterations.
         if (entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemParticlesActive) {
            {
               HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
               _vars.FluxGemParticlesActive = false;
               _vars.syncPlayerVariables(entity);
            }
         } else {
            {
               HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
               _vars.FluxGemParticlesActive = true;
               _vars.syncPlayerVariables(entity);
            }
         }

      }
   }
}
