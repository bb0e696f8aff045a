/*
 * Shows the strength gem details panel, drawn by GuiMenuScreen from
 * textures/screens/strength_gem_details_menu.png with the translated label
 * gui.hastegenesisreforged.strength_gem_details_menu.label_strength_gem and no buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.StrengthGemDetailsMenuMenu;

public class StrengthGemDetailsMenuScreen extends GuiMenuScreen<StrengthGemDetailsMenuMenu> {
	public StrengthGemDetailsMenuScreen(StrengthGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "strength_gem_details_menu", "label_strength_gem");
	}
}
