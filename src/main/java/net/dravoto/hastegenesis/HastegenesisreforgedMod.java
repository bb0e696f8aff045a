/*
 * Sets the mod up and runs delayed server work. The constructor, called by the loader with the mod
 * event bus, puts this instance on the game event bus so tick receives server ticks, adds the
 * payload registration listener, and binds each deferred registry to the mod bus.
 * registerNetworking declares one payload sent to clients and seven sent to the server.
 * queueServerWork and tick share workQueue: the first adds an action with a tick count, and the
 * second counts it down after each server tick and runs it once the count reaches zero.
 */
package net.dravoto.hastegenesis;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModBlocks;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModEntities;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModItems;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMobEffects;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModSounds;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModTabs;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;
import net.dravoto.hastegenesis.network.HighAbilityDetailsButtonMessage;
import net.dravoto.hastegenesis.network.HonoredMenuButtonMessage;
import net.dravoto.hastegenesis.network.MainMenuButtonMessage;
import net.dravoto.hastegenesis.network.MainMenuMessage;
import net.dravoto.hastegenesis.network.OperatorMenuButtonMessage;
import net.dravoto.hastegenesis.network.ParticleToggleGUIButtonMessage;
import net.dravoto.hastegenesis.network.PassiveToggleGUIButtonMessage;

@Mod("hastegenesisreforged")
public class HastegenesisreforgedMod {
	public static final String MODID = "hastegenesisreforged";
	/**
	 * Each entry pairs an action with the ticks it still has to wait, and tick lowers that value
	 * in place. The concurrent queue lets adds from other threads happen while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public HastegenesisreforgedMod(IEventBus modEventBus, ModContainer modContainer) {
		// Without this, the @SubscribeEvent tick method below would never be called.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		// Each registry has to be bound to the mod bus here, before registration runs, or its
		// holders never receive values.
		HastegenesisreforgedModBlocks.REGISTRY.register(modEventBus);
		HastegenesisreforgedModItems.REGISTRY.register(modEventBus);
		HastegenesisreforgedModEntities.REGISTRY.register(modEventBus);
		HastegenesisreforgedModTabs.REGISTRY.register(modEventBus);
		HastegenesisreforgedModMobEffects.REGISTRY.register(modEventBus);
		HastegenesisreforgedModSounds.REGISTRY.register(modEventBus);
		HastegenesisreforgedModMenus.REGISTRY.register(modEventBus);
		HastegenesisreforgedModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Registrations on client and server are matched under this version string.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(HastegenesisreforgedModVariables.PlayerVariablesSyncMessage.TYPE, HastegenesisreforgedModVariables.PlayerVariablesSyncMessage.STREAM_CODEC,
				HastegenesisreforgedModVariables.PlayerVariablesSyncMessage::handleData);
		// Each of these handlers runs on the server for one menu or button payload.
		registrar.playToServer(MainMenuMessage.TYPE, MainMenuMessage.STREAM_CODEC, MainMenuMessage::handleData);
		registrar.playToServer(MainMenuButtonMessage.TYPE, MainMenuButtonMessage.STREAM_CODEC, MainMenuButtonMessage::handleData);
		registrar.playToServer(HonoredMenuButtonMessage.TYPE, HonoredMenuButtonMessage.STREAM_CODEC, HonoredMenuButtonMessage::handleData);
		registrar.playToServer(HighAbilityDetailsButtonMessage.TYPE, HighAbilityDetailsButtonMessage.STREAM_CODEC, HighAbilityDetailsButtonMessage::handleData);
		registrar.playToServer(ParticleToggleGUIButtonMessage.TYPE, ParticleToggleGUIButtonMessage.STREAM_CODEC, ParticleToggleGUIButtonMessage::handleData);
		registrar.playToServer(PassiveToggleGUIButtonMessage.TYPE, PassiveToggleGUIButtonMessage.STREAM_CODEC, PassiveToggleGUIButtonMessage::handleData);
		registrar.playToServer(OperatorMenuButtonMessage.TYPE, OperatorMenuButtonMessage.STREAM_CODEC, OperatorMenuButtonMessage::handleData);
	}

	/**
	 * Runs the action on the server once the given number of server ticks have ended.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is stored as given and tick decrements before testing, so a count of 1 runs
		// after the next tick ends, and 0 or a negative count does too.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Work queued while the due actions run waits for a later tick.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Example: a count of 3 becomes 2, then 1, then 0, so the action runs on the third
			// Post event.
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0)
				actions.add(work);
		});
		// Due entries leave the queue before any of them runs, so if one action throws, neither it
		// nor the rest of this batch is retried.
		workQueue.removeAll(actions);
		actions.forEach(e -> e.getKey().run());
	}
}
