// Stand-in for the loader's RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event;

import java.util.Map;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
	private final Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> registrations;

	public RegisterPayloadHandlersEvent(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> registrations) {
		this.registrations = registrations;
	}

	/**
	 * The version argument is ignored here, whereas the loader uses it to match client and server.
	 */
	public PayloadRegistrar registrar(String version) {
		return new PayloadRegistrar(registrations);
	}
}
