/*
 * Shows a container screen with nine buttons, indexed 0 to 8, on a fixed 176 by 166 background
 * with no text labels. Clicking one sends a ParticleToggleGUIButtonMessage with the index and the
 * block position copied from the menu to the server. It then invokes that message's static handler
 * on the client with the screen's player. The menu's static guistate map receives every button
 * under a "button:" key. The button layout depends on the leftPos and topPos that super.init
 * computes.
 */
package net.dravoto.hastegenesis.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dravoto.hastegenesis.network.ParticleToggleGUIButtonMessage;
import net.dravoto.hastegenesis.world.inventory.ParticleToggleGUIMenu;

public class ParticleToggleGUIScreen extends AbstractContainerScreen<ParticleToggleGUIMenu> {
	/**
	 * References the map held by ParticleToggleGUIMenu itself, so puts here are visible through
	 * the menu class, and a new screen's init replaces the previous screen's buttons under the
	 * same keys.
	 */
	private final static HashMap<String, Object> guistate = ParticleToggleGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_lightning_gem;
	Button button_fire_gem;
	Button button_water_gem;
	Button button_strength_gem;
	Button button_life_gem;
	Button button_speed_gem;
	Button button_astra_gem;
	Button button_flux_gem;
	Button button_spider_gem;

	public ParticleToggleGUIScreen(ParticleToggleGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both must equal the texture's size: renderBg passes them as both the drawn area and the
		// texture dimensions, so the image is drawn whole and unscaled.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hastegenesisreforged:textures/screens/particle_toggle_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The dimmed background comes first, then the panel with widgets and labels through
		// super.render, and the tooltip last so nothing covers it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Any leftover shader tint is cleared, and blending stays on only for the blit so
		// transparent pixels in the texture are honoured, then it is turned off for the drawing
		// that follows.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container at once and consumes the key instead of passing it to
		// the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Draws nothing, so no title or inventory caption appears over the texture.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Call super.init before building buttons, since it centres the panel by setting leftPos
		// and topPos, which each bounds call below adds to.
		super.init();
		// Layout grid: the left column is at x offset 4 with width 83, the right at 87 with width
		// 85, with rows every 20 units from y offset 4. Indices follow creation order, not
		// position. This first button, index 0, sits on row four at y 64, while fire (1) and water
		// (2) fill the top row.
		button_lightning_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_lightning_gem"), e -> {
			// The server is told first, with the index and the menu's x, y and z; the direct
			// handleButtonAction call afterwards applies the action client-side with this screen's
			// player, without waiting for the server.
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(0, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 64, 83, 20).build();
		// Put in the map under "button:" plus the field name, then added as a widget, so the map
		// and the screen share one instance.
		guistate.put("button:button_lightning_gem", button_lightning_gem);
		this.addRenderableWidget(button_lightning_gem);
		button_fire_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_lightning_gem1"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(1, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 4, 83, 20).build();
		guistate.put("button:button_fire_gem", button_fire_gem);
		this.addRenderableWidget(button_fire_gem);
		button_water_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_lightning_gem2"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(2, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 4, 85, 20).build();
		guistate.put("button:button_water_gem", button_water_gem);
		this.addRenderableWidget(button_water_gem);
		button_strength_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_lightning_gem3"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(3, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 24, 83, 20).build();
		guistate.put("button:button_strength_gem", button_strength_gem);
		this.addRenderableWidget(button_strength_gem);
		button_life_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_lightning_gem4"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(4, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 24, 85, 20).build();
		guistate.put("button:button_life_gem", button_life_gem);
		this.addRenderableWidget(button_life_gem);
		button_speed_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_speed_gem"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(5, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 44, 83, 20).build();
		guistate.put("button:button_speed_gem", button_speed_gem);
		this.addRenderableWidget(button_speed_gem);
		button_astra_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_astra_gem"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(6, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 44, 85, 20).build();
		guistate.put("button:button_astra_gem", button_astra_gem);
		this.addRenderableWidget(button_astra_gem);
		button_flux_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_lightning_gem5"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(7, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 64, 85, 20).build();
		guistate.put("button:button_flux_gem", button_flux_gem);
		this.addRenderableWidget(button_flux_gem);
		// The last button, index 8, fills the left cell at y 84 to 104, and the right cell of that
		// row stays empty.
		button_spider_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.particle_toggle_gui.button_spider_gem"), e -> {
			PacketDistributor.sendToServer(new ParticleToggleGUIButtonMessage(8, x, y, z));
			ParticleToggleGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 84, 83, 20).build();
		guistate.put("button:button_spider_gem", button_spider_gem);
		this.addRenderableWidget(button_spider_gem);
	}
}
