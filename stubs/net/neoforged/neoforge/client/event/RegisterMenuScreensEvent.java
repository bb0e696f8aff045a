// Stand-in for the loader's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
	public <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> menuType, MenuScreens.ScreenConstructor<M, U> factory) {
		// Unlike the game, whose MenuScreens overwrites and then throws, a duplicate here keeps
		// the first screen.
		if (MenuScreens.SCREENS.putIfAbsent(menuType, factory) != null)
			throw new IllegalStateException("Duplicate attempt to register a screen for " + menuType);
	}
}
