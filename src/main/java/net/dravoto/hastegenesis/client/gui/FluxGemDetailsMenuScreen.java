/*
 * Shows the flux gem details panel: GuiMenuScreen draws textures/screens/flux_gem_details_menu.png
 * with the translated label gui.hastegenesisreforged.flux_gem_details_menu.label_flux_gem and no
 * buttons.
 */
package net.dravoto.hastegenesis.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.world.inventory.FluxGemDetailsMenuMenu;

public class FluxGemDetailsMenuScreen extends GuiMenuScreen<FluxGemDetailsMenuMenu> {
	public FluxGemDetailsMenuScreen(FluxGemDetailsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "flux_gem_details_menu", "label_flux_gem");
	}
}
