/*
 * Shows the life gem details panel: GuiMenuScreen draws textures/screens/life_gem_details_menu.png
 * with the translated label gui.hastegenesisreforged.life_gem_details_menu.label_life_gem and no
 * buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.LifeGemDetailsMenuMenu;

public class LifeGemDetailsMenuScreen extends GuiMenuScreen<LifeGemDetailsMenuMenu> {
	public LifeGemDetailsMenuScreen(LifeGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "life_gem_details_menu", "label_life_gem");
	}
}
