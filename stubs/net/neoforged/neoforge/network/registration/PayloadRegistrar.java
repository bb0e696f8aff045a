// Stand-in for the loader's PayloadRegistrar: each payload's codec, handler and direction.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Registers only a codec, a handler and a direction; the loader's registrar also offers settings
 * such as versioned, optional and executesOn.
 */
public class PayloadRegistrar {
	private final Map<CustomPacketPayload.Type<?>, Registration<?>> registrations;

	public PayloadRegistrar(Map<CustomPacketPayload.Type<?>, Registration<?>> registrations) {
		this.registrations = registrations;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		return add(type, new Registration<>(codec, handler, true));
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		return add(type, new Registration<>(codec, handler, false));
	}

	private PayloadRegistrar add(CustomPacketPayload.Type<?> type, Registration<?> registration) {
		if (registrations.putIfAbsent(type, registration) != null)
			throw new IllegalStateException("Payload registered twice: " + type.id());
		return this;
	}

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer) {
	}
}
