/*
 * Carries a button press from the high ability details screen to the server and maps it to a gem
 * details menu. The codec writes the id and x, y, z as four ints. handleData queues
 * handleButtonAction with the sending player, and that method picks a menu holder by id and opens
 * it through OpenMenuProcedure.
 */
package net.dravoto.hastegenesis.network;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;
import net.dravoto.hastegenesis.procedures.OpenMenuProcedure;

public record HighAbilityDetailsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<HighAbilityDetailsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HastegenesisreforgedMod.MODID, "high_ability_details_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, HighAbilityDetailsButtonMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		// Field order here must match the read order below: buttonID, x, y, z.
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}, buffer -> new HighAbilityDetailsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<HighAbilityDetailsButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final HighAbilityDetailsButtonMessage message, final IPayloadContext context) {
		// context.player() is the sender, so the menu opens for whoever pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each id opens the details menu of one gem, in the order the screen numbers them.
		List<DeferredHolder<MenuType<?>, ? extends MenuType<?>>> details = List.of(HastegenesisreforgedModMenus.LIGHTNING_GEM_DETAILS_MENU, HastegenesisreforgedModMenus.FIRE_GEM_DETAILS_MENU, HastegenesisreforgedModMenus.WATER_GEM_DETAILS_MENU,
				HastegenesisreforgedModMenus.STRENGTH_GEM_DETAILS_MENU, HastegenesisreforgedModMenus.LIFE_GEM_DETAILS_MENU, HastegenesisreforgedModMenus.SPEED_GEM_DETAILS_MENU, HastegenesisreforgedModMenus.STELLAR_GEM_DETAILS_MENU,
				HastegenesisreforgedModMenus.FLUX_GEM_DETAILS_MENU, HastegenesisreforgedModMenus.SPIDER_GEM_DETAILS_MENU);
		// Ids outside 0 to 8 are ignored. For example, id 2 opens the water gem details menu, and
		// id 9 does nothing.
		if (buttonID >= 0 && buttonID < details.size())
			OpenMenuProcedure.execute(entity, x, y, z, details.get(buttonID));
	}
}
