/*
 * Shows a container screen with a fixed background, two labels and four buttons indexed 0 to 3.
 * Two are full buttons inside the panel, and two are text-only PlainTextButtons placed over the
 * labels near the top edge. Each click sends a HonoredMenuButtonMessage with its index and the
 * menu's block position to the server, then calls the same handler directly on the client. Every
 * button is also stored in the menu's shared static guistate map.
 */
package net.dravoto.hastegenesis.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dravoto.hastegenesis.network.HonoredMenuButtonMessage;
import net.dravoto.hastegenesis.procedures.GetRainbowHastegenesisLogoProcedure;
import net.dravoto.hastegenesis.world.inventory.HonoredMenuMenu;

public class HonoredMenuScreen extends AbstractContainerScreen<HonoredMenuMenu> {
	/**
	 * This is the same map object as HonoredMenuMenu.guistate; each init overwrites its "button:"
	 * keys with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = HonoredMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_passive_toggles;
	Button button_particle_toggles;
	Button button_empty1;

	public HonoredMenuScreen(HonoredMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("hastegenesisreforged:textures/screens/honored_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset and blending is enabled only around the blit, so transparent
		// texture pixels show and later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. The first text is
		// whatever component the procedure builds from the world and player, recomputed every
		// frame. Both colours are ARGB packed into signed ints, negative because the alpha byte is
		// set, and shadows are off.
		guiGraphics.drawString(this.font, GetRainbowHastegenesisLogoProcedure.execute(world, entity), 31, 3, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.hastegenesisreforged.honored_menu.label_honored_one"), 105, 4, -65536, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which all button positions below are offset from.
		super.init();
		// At y offset -7 with height 20 this button spans -7 to 13, so its clickable area covers
		// the logo text drawn at (31, 3) and reaches above the panel's top edge; this.font is
		// passed so it can measure and draw its plain text.
		this.button_empty = new PlainTextButton(this.leftPos + 31, this.topPos + -7, 63, 20, Component.translatable("gui.hastegenesisreforged.honored_menu.button_empty"), e -> {
			// Index 0 goes to the server with the menu's x, y and z, then the same static handler
			// runs locally with this screen's player.
			PacketDistributor.sendToServer(new HonoredMenuButtonMessage(0, x, y, z));
			HonoredMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		// Two full buttons share the row at y offset 17: particle toggles (index 2) spans x 3 to
		// 90 and passive toggles (index 1) spans 90 to 173, so they touch without overlapping.
		button_passive_toggles = Button.builder(Component.translatable("gui.hastegenesisreforged.honored_menu.button_passive_toggles"), e -> {
			PacketDistributor.sendToServer(new HonoredMenuButtonMessage(1, x, y, z));
			HonoredMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 90, this.topPos + 17, 83, 20).build();
		guistate.put("button:button_passive_toggles", button_passive_toggles);
		this.addRenderableWidget(button_passive_toggles);
		button_particle_toggles = Button.builder(Component.translatable("gui.hastegenesisreforged.honored_menu.button_passive_toggles1"), e -> {
			PacketDistributor.sendToServer(new HonoredMenuButtonMessage(2, x, y, z));
			HonoredMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 3, this.topPos + 17, 87, 20).build();
		guistate.put("button:button_particle_toggles", button_particle_toggles);
		this.addRenderableWidget(button_particle_toggles);
		// Spanning y -6 to 14 and x 105 to 163, this text button covers the label drawn at (105,
		// 4); it sends index 3.
		this.button_empty1 = new PlainTextButton(this.leftPos + 105, this.topPos + -6, 58, 20, Component.translatable("gui.hastegenesisreforged.honored_menu.button_empty1"), e -> {
			PacketDistributor.sendToServer(new HonoredMenuButtonMessage(3, x, y, z));
			HonoredMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.font);
		guistate.put("button:button_empty1", button_empty1);
		this.addRenderableWidget(button_empty1);
	}
}
