/*
 * Shows the stellar gem details panel, drawn by GuiMenuScreen from
 * textures/screens/stellar_gem_details_menu.png with the translated label
 * gui.hastegenesisreforged.stellar_gem_details_menu.label_stellar_gem and no buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.StellarGemDetailsMenuMenu;

public class StellarGemDetailsMenuScreen extends GuiMenuScreen<StellarGemDetailsMenuMenu> {
	public StellarGemDetailsMenuScreen(StellarGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "stellar_gem_details_menu", "label_stellar_gem");
	}
}
