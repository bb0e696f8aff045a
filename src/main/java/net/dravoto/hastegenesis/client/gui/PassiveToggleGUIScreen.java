/*
 * Shows the passive toggle menu with three buttons, labelled for the lightning, life and flux
 * gems. Each sends its id (0, 1 or 2) plus the menu position to the server and runs the same
 * handler on the client.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dravoto.hastegenesis.network.PassiveToggleGUIButtonMessage;
import net.dravoto.hastegenesis.world.inventory.PassiveToggleGUIMenu;

public class PassiveToggleGUIScreen extends GuiMenuScreen<PassiveToggleGUIMenu> {
	public PassiveToggleGUIScreen(PassiveToggleGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "passive_toggle_gui", null);
	}

	@Override
	public void init() {
		// init runs again on resize, so the widgets are rebuilt against fresh leftPos and topPos
		// values each time.
		super.init();
		this.addRenderableWidget(Button.builder(Component.translatable("gui.hastegenesisreforged.passive_toggle_gui.button_lightning_gem"), e -> {
			// The packet and the local call use the same id, so both sides handle the same button.
			PacketDistributor.sendToServer(new PassiveToggleGUIButtonMessage(0, x, y, z));
			PassiveToggleGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 4, 168, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.hastegenesisreforged.passive_toggle_gui.button_life_gem"), e -> {
			PacketDistributor.sendToServer(new PassiveToggleGUIButtonMessage(1, x, y, z));
			PassiveToggleGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 28, 168, 20).build());
		// The third button is at y offset 52, 24 pixels below the second.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.hastegenesisreforged.passive_toggle_gui.button_flux_gem"), e -> {
			PacketDistributor.sendToServer(new PassiveToggleGUIButtonMessage(2, x, y, z));
			PassiveToggleGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 52, 168, 20).build());
	}
}
