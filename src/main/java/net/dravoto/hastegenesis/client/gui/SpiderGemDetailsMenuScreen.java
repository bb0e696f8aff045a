/*
 * Shows the spider gem details panel, drawn by GuiMenuScreen from
 * textures/screens/spider_gem_details_menu.png with the translated label
 * gui.hastegenesisreforged.spider_gem_details_menu.label_spider_gem and no buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.SpiderGemDetailsMenuMenu;

public class SpiderGemDetailsMenuScreen extends GuiMenuScreen<SpiderGemDetailsMenuMenu> {
	public SpiderGemDetailsMenuScreen(SpiderGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "spider_gem_details_menu", "label_spider_gem");
	}
}
