/*
 * Handles an operator menu button press by calling the no-cooldown toggle procedure for the
 * sending player on the game thread. The record crosses the network as four ints: buttonID, then
 * x, y, z.
 */
package net.dravoto.hastegenesis.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.procedures.NoCoolDownToggleProcedure;

public record OperatorMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<OperatorMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HastegenesisreforgedMod.MODID, "operator_menu_buttons"));
	/**
	 * Four ints go out in a fixed order, and the reader must pull them back in that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OperatorMenuButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}, buffer -> new OperatorMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OperatorMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final OperatorMenuButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Only id 0 has an action. Each press calls the toggle once, so two presses call it twice.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			NoCoolDownToggleProcedure.execute(entity);
	}
}
