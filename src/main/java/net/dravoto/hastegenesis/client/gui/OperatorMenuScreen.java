/*
 * Shows the operator menu with a single button. Pressing it sends id 0 and the menu position to
 * the server and runs the same handler locally.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dravoto.hastegenesis.network.OperatorMenuButtonMessage;
import net.dravoto.hastegenesis.world.inventory.OperatorMenuMenu;

public class OperatorMenuScreen extends GuiMenuScreen<OperatorMenuMenu> {
	public OperatorMenuScreen(OperatorMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "operator_menu", null);
	}

	@Override
	public void init() {
		super.init();
		this.addRenderableWidget(Button.builder(Component.translatable("gui.hastegenesisreforged.operator_menu.button_no_cooldowns"), e -> {
			// The packet and the local call carry identical arguments, so both sides handle the
			// same id and position.
			PacketDistributor.sendToServer(new OperatorMenuButtonMessage(0, x, y, z));
			OperatorMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 4, 168, 20).build());
	}
}
