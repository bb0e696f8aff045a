/*
 * Slotless GuiMenu for the main menu screen, built with the MAIN_MENU type.
 */
package net.dravoto.hastegenesis.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;

public class MainMenuMenu extends GuiMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	/**
	 * extraData may be null, and GuiMenu then leaves x, y, z at 0.
	 */
	public MainMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HastegenesisreforgedModMenus.MAIN_MENU.get(), id, inv, extraData);
	}
}
