/*
 * Shows the water gem details panel, drawn by GuiMenuScreen from
 * textures/screens/water_gem_details_menu.png with the translated label
 * gui.hastegenesisreforged.water_gem_details_menu.label_water_gem and no buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.WaterGemDetailsMenuMenu;

public class WaterGemDetailsMenuScreen extends GuiMenuScreen<WaterGemDetailsMenuMenu> {
	public WaterGemDetailsMenuScreen(WaterGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "water_gem_details_menu", "label_water_gem");
	}
}
