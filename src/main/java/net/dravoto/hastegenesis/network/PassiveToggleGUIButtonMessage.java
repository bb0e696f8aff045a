/*
 * Handles a passive toggle menu button press by calling one gem's passive toggle procedure for the
 * sending player, on the game thread. The record crosses the network as four ints in the order
 * buttonID, x, y, z.
 */
package net.dravoto.hastegenesis.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.procedures.FluxGemPassiveToggleProcedure;
import net.dravoto.hastegenesis.procedures.LifeGemPassiveToggleProcedure;
import net.dravoto.hastegenesis.procedures.LightningGemPassiveToggleProcedure;

public record PassiveToggleGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<PassiveToggleGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HastegenesisreforgedMod.MODID, "passive_toggle_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PassiveToggleGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}, buffer -> new PassiveToggleGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<PassiveToggleGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * The work is queued instead of run at once, so the toggle happens on the game thread.
	 */
	public static void handleData(final PassiveToggleGUIButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Ids 0, 1 and 2 toggle the lightning, life and flux gem passives. The same numbers mean other
	 * actions in the honored menu message, but each payload type has its own handler, so they
	 * never mix.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			LightningGemPassiveToggleProcedure.execute(entity);
		if (buttonID == 1)
			LifeGemPassiveToggleProcedure.execute(entity);
		if (buttonID == 2)
			FluxGemPassiveToggleProcedure.execute(entity);
	}
}
