/*
 * Counts the flux gem ability cooldown down by one on each player tick, or clears it at once when
 * NoCoolDowns is set. After either change it syncs the player's variables.
 */
package net.dravoto.hastegenesis.procedures;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

@EventBusSubscriber
public class FluxGemCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		HastegenesisreforgedModVariables.PlayerVariables _vars = event.getEntity().getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
		// Zero or below skips both the update and the sync. For example, 200 becomes 199, and 1
		// becomes 0 and then stops changing.
		if (_vars.FluxGemAbilityCooldown <= 0)
			return;
		_vars.FluxGemAbilityCooldown = _vars.NoCoolDowns ? 0 : Math.max(0, _vars.FluxGemAbilityCooldown - 1);
		_vars.syncPlayerVariables(event.getEntity());
	}
}
