/*
 * Handles a honored menu button press by opening one of two toggle menus for the sending player.
 * The codec packs the record into four ints, handleData hands the work to the game thread, and
 * handleButtonAction picks the menu by button id.
 */
package net.dravoto.hastegenesis.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;
import net.dravoto.hastegenesis.procedures.OpenMenuProcedure;

/**
 * buttonID selects the action, and x, y, z are the position handed on to the menu that gets
 * opened.
 */
public record HonoredMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<HonoredMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HastegenesisreforgedMod.MODID, "honored_menu_buttons"));
	/**
	 * Writes buttonID, x, y, z in that order, and the reader takes them back in the same order;
	 * changing one side alone would shift every field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HonoredMenuButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}, buffer -> new HonoredMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<HonoredMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final HonoredMenuButtonMessage message, final IPayloadContext context) {
		// enqueueWork runs the action on the main game thread rather than on the network thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Id 1 opens the passive toggle menu and id 2 opens the particle toggle menu, both at x, y, z.
	 * Any other id does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Ids 0 and 3 are the text buttons over the labels; they have no action.
		if (buttonID == 1)
			OpenMenuProcedure.execute(entity, x, y, z, HastegenesisreforgedModMenus.PASSIVE_TOGGLE_GUI);
		if (buttonID == 2)
			OpenMenuProcedure.execute(entity, x, y, z, HastegenesisreforgedModMenus.PARTICLE_TOGGLE_GUI);
	}
}
