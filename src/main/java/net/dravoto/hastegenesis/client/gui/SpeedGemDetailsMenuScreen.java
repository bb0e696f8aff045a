/*
 * Shows the speed gem details panel, drawn by GuiMenuScreen from
 * textures/screens/speed_gem_details_menu.png with the translated label
 * gui.hastegenesisreforged.speed_gem_details_menu.label_speed_gem and no buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.SpeedGemDetailsMenuMenu;

public class SpeedGemDetailsMenuScreen extends GuiMenuScreen<SpeedGemDetailsMenuMenu> {
	public SpeedGemDetailsMenuScreen(SpeedGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "speed_gem_details_menu", "label_speed_gem");
	}
}
