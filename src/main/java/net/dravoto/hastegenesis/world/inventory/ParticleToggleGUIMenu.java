/*
 * Slotless GuiMenu for the particle toggle screen, built with the PARTICLE_TOGGLE_GUI type.
 */
package net.dravoto.hastegenesis.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMenus;

public class ParticleToggleGUIMenu extends GuiMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	/**
	 * extraData may be null, and GuiMenu then leaves x, y, z at 0.
	 */
	public ParticleToggleGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HastegenesisreforgedModMenus.PARTICLE_TOGGLE_GUI.get(), id, inv, extraData);
	}
}
