package net.dravoto.hastegenesis.procedures;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;

/**
 * Each player tick lowers the flux gem cooldown by 1 down to 0, or clears it while NoCoolDowns is
 * on, and syncs the change.
 */
@EventBusSubscriber
public class FluxGemCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		HastegenesisreforgedModVariables.PlayerVariables _vars = event.getEntity().getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES);
		if (_vars.FluxGemAbilityCooldown <= 0)
			return;
		_vars.FluxGemAbilityCooldown = _vars.NoCoolDowns ? 0 : Math.max(0, _vars.FluxGemAbilityCooldown - 1);
		_vars.syncPlayerVariables(event.getEntity());
	}
}
