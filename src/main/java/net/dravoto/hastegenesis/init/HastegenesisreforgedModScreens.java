/*
 * Binds each menu type from the menu registry class to the client screen class that draws it, when
 * the client fires RegisterMenuScreensEvent on the mod bus. Each menu holder declared there is
 * registered exactly once here, so adding a menu means adding a line in both places.
 */
package net.dravoto.hastegenesis.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.dravoto.hastegenesis.client.gui.FireGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.FluxGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.HighAbilityDetailsScreen;
import net.dravoto.hastegenesis.client.gui.HonoredMenuScreen;
import net.dravoto.hastegenesis.client.gui.LifeGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.LightningGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.MainMenuScreen;
import net.dravoto.hastegenesis.client.gui.OperatorMenuScreen;
import net.dravoto.hastegenesis.client.gui.ParticleToggleGUIScreen;
import net.dravoto.hastegenesis.client.gui.PassiveToggleGUIScreen;
import net.dravoto.hastegenesis.client.gui.SpeedGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.SpiderGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.StellarGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.StrengthGemDetailsMenuScreen;
import net.dravoto.hastegenesis.client.gui.WaterGemDetailsMenuScreen;

/**
 * Dist.CLIENT stops this listener from being registered on a dedicated server, where the client
 * GUI classes it refers to are not present.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisreforgedModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The screen constructor reference must take the menu, the player inventory and the title
		// component, which is the factory shape the event expects.
		event.register(HastegenesisreforgedModMenus.MAIN_MENU.get(), MainMenuScreen::new);
		event.register(HastegenesisreforgedModMenus.PARTICLE_TOGGLE_GUI.get(), ParticleToggleGUIScreen::new);
		event.register(HastegenesisreforgedModMenus.PASSIVE_TOGGLE_GUI.get(), PassiveToggleGUIScreen::new);
		event.register(HastegenesisreforgedModMenus.OPERATOR_MENU.get(), OperatorMenuScreen::new);
		event.register(HastegenesisreforgedModMenus.HONORED_MENU.get(), HonoredMenuScreen::new);
		event.register(HastegenesisreforgedModMenus.FIRE_GEM_DETAILS_MENU.get(), FireGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.WATER_GEM_DETAILS_MENU.get(), WaterGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.SPEED_GEM_DETAILS_MENU.get(), SpeedGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.STRENGTH_GEM_DETAILS_MENU.get(), StrengthGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.LIFE_GEM_DETAILS_MENU.get(), LifeGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.STELLAR_GEM_DETAILS_MENU.get(), StellarGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.FLUX_GEM_DETAILS_MENU.get(), FluxGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.LIGHTNING_GEM_DETAILS_MENU.get(), LightningGemDetailsMenuScreen::new);

		event.register(HastegenesisreforgedModMenus.SPIDER_GEM_DETAILS_MENU.get(), SpiderGemDetailsMenuScreen::new);

		// Unlike the other detail entries, this holder has no "_MENU" suffix, so it is easy to
		// miss when searching for menu registrations.
		event.register(HastegenesisreforgedModMenus.HIGH_ABILITY_DETAILS.get(), HighAbilityDetailsScreen::new);
	}
}
