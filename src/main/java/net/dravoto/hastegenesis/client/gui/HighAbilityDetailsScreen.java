/*
 * Shows a container screen with nine buttons, indexed 0 to 8, over a fixed 176 by 166 background.
 * A click sends a HighAbilityDetailsButtonMessage with that index and the block position taken
 * from the menu to the server. It then calls the same message's static handler directly on the
 * client with this screen's player. Every button is also stored in the menu's shared static
 * guistate map under a "button:" key. Button positions depend on the leftPos and topPos that
 * super.init computes.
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
import net.dravoto.hastegenesis.network.HighAbilityDetailsButtonMessage;
import net.dravoto.hastegenesis.world.inventory.HighAbilityDetailsMenu;

public class HighAbilityDetailsScreen extends AbstractContainerScreen<HighAbilityDetailsMenu> {
	/**
	 * This is the same map object as HighAbilityDetailsMenu.guistate, not a copy, so entries put
	 * here are visible through the menu class; each later init overwrites the same keys with its
	 * new buttons.
	 */
	private final static HashMap<String, Object> guistate = HighAbilityDetailsMenu.guistate;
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

	public HighAbilityDetailsScreen(HighAbilityDetailsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must match the texture size, since renderBg draws the whole image at this size and
		// passes the same values as the texture dimensions, one pixel per GUI unit.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hastegenesisreforged:textures/screens/high_ability_details.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background first, then super.render draws the panel, widgets
		// and labels, and the tooltip last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour keeps an earlier tint off the panel; blending is on only for
		// the blit so transparent texture pixels show through, then switched off so later drawing
		// is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container here and returns true, so the superclass never handles
		// that key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty, so neither the screen title nor the inventory label is drawn on the panel.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init must come first because it computes leftPos and topPos, and every button's
		// bounds below are offset from them.
		super.init();
		// Buttons form two columns, the left at x offset 4 and 83 wide, the right at 87 and 85
		// wide, in rows 20 apart from y offset 4 to 84. The index is not reading order: fire (1)
		// is top left, water (2) top right, strength (3) and life (4) on row two, speed (5) and
		// astra (6) on row three, this button (0) and flux (7) on row four, and spider (8) alone
		// on row five.
		button_lightning_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_lightning_gem"), e -> {
			// The message carries the index and the menu's x, y and z to the server;
			// handleButtonAction is then called directly with this screen's player, so one click
			// reaches both sides.
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(0, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 64, 83, 20).build();
		// Stored under "button:" plus the field name before being added as a widget, so the map
		// holds the same instance the screen renders.
		guistate.put("button:button_lightning_gem", button_lightning_gem);
		this.addRenderableWidget(button_lightning_gem);
		button_fire_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_lightning_gem1"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(1, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 4, 83, 20).build();
		guistate.put("button:button_fire_gem", button_fire_gem);
		this.addRenderableWidget(button_fire_gem);
		button_water_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_lightning_gem2"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(2, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 4, 85, 20).build();
		guistate.put("button:button_water_gem", button_water_gem);
		this.addRenderableWidget(button_water_gem);
		button_strength_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_lightning_gem3"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(3, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 24, 83, 20).build();
		guistate.put("button:button_strength_gem", button_strength_gem);
		this.addRenderableWidget(button_strength_gem);
		button_life_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_lightning_gem4"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(4, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 24, 85, 20).build();
		guistate.put("button:button_life_gem", button_life_gem);
		this.addRenderableWidget(button_life_gem);
		button_speed_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_speed_gem"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(5, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 44, 83, 20).build();
		guistate.put("button:button_speed_gem", button_speed_gem);
		this.addRenderableWidget(button_speed_gem);
		button_astra_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_astra_gem"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(6, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 44, 85, 20).build();
		guistate.put("button:button_astra_gem", button_astra_gem);
		this.addRenderableWidget(button_astra_gem);
		button_flux_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_lightning_gem5"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(7, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 87, this.topPos + 64, 85, 20).build();
		guistate.put("button:button_flux_gem", button_flux_gem);
		this.addRenderableWidget(button_flux_gem);
		button_spider_gem = Button.builder(Component.translatable("gui.hastegenesisreforged.high_ability_details.button_spider_gem"), e -> {
			PacketDistributor.sendToServer(new HighAbilityDetailsButtonMessage(8, x, y, z));
			HighAbilityDetailsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 84, 83, 20).build();
		guistate.put("button:button_spider_gem", button_spider_gem);
		this.addRenderableWidget(button_spider_gem);
	}
}
