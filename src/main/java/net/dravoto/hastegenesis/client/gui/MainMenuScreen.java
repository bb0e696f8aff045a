/*
 * Shows the main menu with three stacked full-width buttons. Each press sends its id and the menu
 * position to the server and also runs the same handler on the client player.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dravoto.hastegenesis.network.MainMenuButtonMessage;
import net.dravoto.hastegenesis.world.inventory.MainMenuMenu;

public class MainMenuScreen extends GuiMenuScreen<MainMenuMenu> {
	public MainMenuScreen(MainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "main_menu", null);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which the button bounds below depend on.
		super.init();
		this.addRenderableWidget(Button.builder(Component.translatable("gui.hastegenesisreforged.main_menu.button_honored_menu"), e -> {
			// Ids 0, 1 and 2 follow the button order, and the server and client handlers receive
			// the same id and position.
			PacketDistributor.sendToServer(new MainMenuButtonMessage(0, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 4, 168, 20).build());
		// The buttons sit 24 pixels apart, at y offsets 4, 28 and 52. Each is 168 wide, leaving 4
		// pixels on either side of the 176 panel.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.hastegenesisreforged.main_menu.button_high_ability_details"), e -> {
			PacketDistributor.sendToServer(new MainMenuButtonMessage(1, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 28, 168, 20).build());
		this.addRenderableWidget(Button.builder(Component.translatable("gui.hastegenesisreforged.main_menu.button_operator_menu"), e -> {
			PacketDistributor.sendToServer(new MainMenuButtonMessage(2, x, y, z));
			MainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 52, 168, 20).build());
	}
}
