// Stand-in for the loader's PacketDistributor: the host carries payloads between its two sides.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Host.deliver(payload, true);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Host.deliver(payload, false);
	}
}
