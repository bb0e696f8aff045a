/*
 * Slotless GuiMenu for the high ability details screen, built with the HIGH_ABILITY_DETAILS type.
 */
package net.dravoto.hastegenesis.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;

public class HighAbilityDetailsMenu extends GuiMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	/**
	 * extraData may be null, and GuiMenu then leaves x, y, z at 0.
	 */
	public HighAbilityDetailsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HastegenesisreforgedModMenus.HIGH_ABILITY_DETAILS.get(), id, inv, extraData);
	}
}
