/*
 * Key-press message with no fields that opens the main menu for the sending player at the player's
 * current position, on the game thread.
 */
package net.dravoto.hastegenesis.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;
import net.dravoto.hastegenesis.procedures.OpenMenuProcedure;

public record MainMenuMessage() implements CustomPacketPayload {
	public static final Type<MainMenuMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HastegenesisreforgedMod.MODID, "key_main_menu"));
	/**
	 * Nothing is written or read, so the payload's type id alone marks the press.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MainMenuMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
	}, buffer -> new MainMenuMessage());

	@Override
	public Type<MainMenuMessage> type() {
		return TYPE;
	}

	public static void handleData(final MainMenuMessage message, final IPayloadContext context) {
		// The player's double coordinates become the menu's BlockPos through BlockPos.containing,
		// which floors them: x 10.7 becomes 10 and x -0.5 becomes -1.
		context.enqueueWork(() -> OpenMenuProcedure.execute(context.player(), context.player().getX(), context.player().getY(), context.player().getZ(), HastegenesisreforgedModMenus.MAIN_MENU));
	}
}
