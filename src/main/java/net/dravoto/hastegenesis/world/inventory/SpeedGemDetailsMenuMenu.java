/*
 * Slotless GuiMenu for the speed gem details screen, built with the SPEED_GEM_DETAILS_MENU type.
 */
package net.dravoto.hastegenesis.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;

public class SpeedGemDetailsMenuMenu extends GuiMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	/**
	 * extraData may be null, and GuiMenu then leaves x, y, z at 0.
	 */
	public SpeedGemDetailsMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HastegenesisreforgedModMenus.SPEED_GEM_DETAILS_MENU.get(), id, inv, extraData);
	}
}
