/*
 * Supplies the shared screen for the mod's menus. The constructor copies the menu's position and
 * player, fixes the panel size, and builds the texture and label keys from a menu path. render
 * layers the background dim, the panel and the tooltips. renderBg draws the texture, renderLabels
 * draws the label, and keyPressed closes the screen on Escape.
 */
package net.dravoto.hastegenesis.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.dravoto.hastegenesis.world.inventory.GuiMenu;

/**
 * A 176 by 166 panel over one of the mod's menus: its background is
 * textures/screens/&lt;menu path&gt;.png, it shows one label when given one, and Escape closes it.
 */
public class GuiMenuScreen<T extends GuiMenu> extends AbstractContainerScreen<T> {
	/**
	 * These are copied from the menu so that subclasses can put the position into their button
	 * payloads.
	 */
	protected final int x, y, z;
	protected final Player entity;
	private final ResourceLocation texture;
	private final String label;

	public GuiMenuScreen(T container, Inventory inventory, Component text, String menuPath, String label) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
		this.texture = ResourceLocation.parse("hastegenesisreforged:textures/screens/" + menuPath + ".png");
		// Example: path fire_gem_details_menu with label label_fire_gem gives
		// gui.hastegenesisreforged.fire_gem_details_menu.label_fire_gem. A null label stays null.
		this.label = label == null ? null : "gui.hastegenesisreforged." + menuPath + "." + label;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and turns blending on for the blit, then turns it off again so later
		// drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player, not just the screen, also ends the open menu.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Because this replaces the default label drawing, screens with a null label show no title
		// or inventory caption.
		if (label != null)
			guiGraphics.drawString(this.font, Component.translatable(label), 6, 6, -12829636, false);
	}
}
