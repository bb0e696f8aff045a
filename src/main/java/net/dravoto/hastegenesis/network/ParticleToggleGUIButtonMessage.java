/*
 * Handles a particle toggle menu button press by calling one gem's particle toggle procedure for
 * the sending player. The codec moves four ints, handleData defers to the game thread, and
 * handleButtonAction maps the id.
 */
package net.dravoto.hastegenesis.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.procedures.FluxGemParticleToggleProcedure;
import net.dravoto.hastegenesis.procedures.LifeGemParticleToggleProcedure;
import net.dravoto.hastegenesis.procedures.LightningGemParticleToggleProcedure;

public record ParticleToggleGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ParticleToggleGUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HastegenesisreforgedMod.MODID, "particle_toggle_gui_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, ParticleToggleGUIButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		// Each message body is sixteen bytes: four ints of four bytes each.
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}, buffer -> new ParticleToggleGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ParticleToggleGUIButtonMessage> type() {
		return TYPE;
	}

	/**
	 * context.player() is read inside the deferred lambda, when the work runs on the game thread.
	 */
	public static void handleData(final ParticleToggleGUIButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Id 0 toggles the lightning gem, id 4 the life gem and id 7 the flux gem. Every other id,
	 * such as 1, does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only the lightning, life and flux gems have particles to toggle.
		if (buttonID == 0)
			LightningGemParticleToggleProcedure.execute(entity);
		if (buttonID == 4)
			LifeGemParticleToggleProcedure.execute(entity);
		if (buttonID == 7)
			FluxGemParticleToggleProcedure.execute(entity);
	}
}
