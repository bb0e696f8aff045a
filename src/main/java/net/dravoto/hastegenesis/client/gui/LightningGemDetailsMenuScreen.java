/*
 * Shows the lightning gem details panel, built entirely by GuiMenuScreen from
 * textures/screens/lightning_gem_details_menu.png and the translated label
 * gui.hastegenesisreforged.lightning_gem_details_menu.label_lightning_gem, with no buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.LightningGemDetailsMenuMenu;

public class LightningGemDetailsMenuScreen extends GuiMenuScreen<LightningGemDetailsMenuMenu> {
	public LightningGemDetailsMenuScreen(LightningGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "lightning_gem_details_menu", "label_lightning_gem");
	}
}
