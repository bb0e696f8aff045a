/*
 * Shows the fire gem details panel: GuiMenuScreen draws textures/screens/fire_gem_details_menu.png
 * with the translated label gui.hastegenesisreforged.fire_gem_details_menu.label_fire_gem and no
 * buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.FireGemDetailsMenuMenu;

public class FireGemDetailsMenuScreen extends GuiMenuScreen<FireGemDetailsMenuMenu> {
	public FireGemDetailsMenuScreen(FireGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "fire_gem_details_menu", "label_fire_gem");
	}
}
