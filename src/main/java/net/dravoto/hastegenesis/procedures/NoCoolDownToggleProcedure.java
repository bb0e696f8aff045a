/*
 * Flips the NoCoolDowns flag in the entity's PLAYER_VARIABLES data and calls syncPlayerVariables
 * after the write; a null entity is ignored.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.world.entity.Entity;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

public class NoCoolDownToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)).NoCoolDowns) {
			{
				// Each branch reads the attachment again, writes the opposite value and syncs it,
				// so two calls restore the original state.
				HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
				_vars.NoCoolDowns = false;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				HastegenesisreforgedModVariables.PlayerVariables _vars = entity.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
				_vars.NoCoolDowns = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
