/*
 * Flips the per-player FluxGemPassiveActive flag and syncs the player variables. A null entity is
 * left unchanged.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.world.entity.Entity;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

public class FluxGemPassiveToggleProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         // Turning the flag off stops speed, strength and health gains on the next iteration of
         // any running loop, because each iteration re-checks this flag.
         if (entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).FluxGemPassiveActive) {
            {
               HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
               _vars.FluxGemPassiveActive = false;
               _vars.syncPlayerVariables(entity);
            }
         } else {
            {
               HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
               _vars.FluxGemPassiveActive = true;
               _vars.syncPlayerVariables(entity);
            }
         }

      }
   }
}
