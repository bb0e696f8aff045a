/*
 * Drives the mod's menus through the test host. Pressing H and then ticking opens the main menu,
 * and pressing a screen's buttons by index, with a tick after each, moves between screens. Most
 * tests then check the screen's class, what it draws, or the player variables on both the server
 * player and the client player. Host.newGame runs before each test, so every test starts from a
 * new game.
 */
package net.dravoto.hastegenesis;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.dravoto.hastegenesis.client.gui.*;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables;
import net.dravoto.hastegenesis.network.HastegenesisreforgedModVariables.PlayerVariables;
import net.dravoto.hastegenesis.world.inventory.GuiMenu;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Host;

class MenusTest {
	@BeforeEach
	void newGame() throws Exception {
		Host.newGame();
	}

	private static Screen screen() {
		return Minecraft.getInstance().screen;
	}

	/** Presses the buttons of the screens on the way, each id the index of its button, as the server sees them. */
	private static Screen open(int... path) {
		// The key press alone opens nothing; the screen appears only after the following tick, as
		// keyOpensTheMainMenuWhereThePlayerStands checks.
		Host.pressKey(GLFW.GLFW_KEY_H);
		Host.tick();
		for (int id : path) {
			// Each press gets its own tick, so its effect, such as a new screen, is in place
			// before the next index is looked up on screen().
			screen().children().get(id).onPress();
			Host.tick();
		}
		// With an empty path this is the main menu screen.
		return screen();
	}

	private static List<String> drawn(Screen screen) {
		GuiGraphics graphics = new GuiGraphics();
		// Renders at mouse 0, 0 with no partial tick; the GuiGraphics here records textures and
		// strings in draw order, so index 0 is the first thing drawn.
		screen.render(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	/**
	 * Reads the flag from the PLAYER_VARIABLES attachment of the server player and then the client
	 * player, so a value set on one side but not synced fails.
	 */
	private static void assertOnBothSides(boolean expected, Function<PlayerVariables, Boolean> flag) {
		for (Player player : List.of(Host.serverPlayer, Minecraft.getInstance().player))
			assertEquals(expected, flag.apply(player.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES)));
	}

	@Test
	void keyOpensTheMainMenuWhereThePlayerStands() {
		Host.pressKey(GLFW.GLFW_KEY_H);
		assertNull(screen());
		Host.tick();
		assertTrue(screen() instanceof MainMenuScreen);
		GuiMenu menu = (GuiMenu) Minecraft.getInstance().player.containerMenu;
		// The menu's block position must be 8, 64, -4, compared as boxed ints in x, y, z order.
		assertEquals(List.of(8, 64, -4), List.of(menu.x, menu.y, menu.z));
		// The server side must hold its own open menu as well.
		assertTrue(Host.serverPlayer.containerMenu != null);
	}

	@Test
	void passiveTogglesTurnTheirFlagOnThenOffOnBothSides() {
		List<Function<PlayerVariables, Boolean>> flags = List.of(v -> v.LightningGemPassiveActive, v -> v.LifeGemPassiveActive, v -> v.FluxGemPassiveActive);
		// Main menu button 0, then button 1 of the screen it opens.
		Screen screen = open(0, 1);
		assertTrue(screen instanceof PassiveToggleGUIScreen);
		// Pressing button id turns on flag id and leaves the later ones off; for example, after id
		// 1, lightning and life are on and flux is still off.
		for (int id = 0; id < flags.size(); id++) {
			screen.children().get(id).onPress();
			Host.tick();
			for (int other = 0; other < flags.size(); other++)
				assertOnBothSides(other <= id, flags.get(other));
		}
		// Pressing button 1 a second time turns the life flag back off on both sides.
		screen.children().get(1).onPress();
		Host.tick();
		assertOnBothSides(false, flags.get(1));
	}

	@Test
	void particleTogglesFlipOnlyTheGemsThatHaveParticles() {
		Screen screen = open(0, 2);
		// All five presses come before a single tick, so the checks below see their combined
		// effect.
		for (int id : new int[] {0, 4, 7, 1, 8})
			screen.children().get(id).onPress();
		Host.tick();
		// After the tick, the three particle flags must be on, while no passive flag and not
		// NoCoolDowns may be.
		assertOnBothSides(true, v -> v.LightningGemParticlesActive && v.LifeGemParticlesActive && v.FluxGemParticlesActive);
		assertOnBothSides(false, v -> v.LightningGemPassiveActive || v.LifeGemPassiveActive || v.FluxGemPassiveActive || v.NoCoolDowns);
	}

	@Test
	void detailsButtonsOpenTheirGemsScreen() {
		// Listed in the order of the buttons on the details list, so id 0 is Lightning and id 6 is
		// Stellar.
		List<String> gems = List.of("Lightning", "Fire", "Water", "Strength", "Life", "Speed", "Stellar", "Flux", "Spider");
		for (int id = 0; id < gems.size(); id++) {
			// Main menu button 1 opens the details list, and button id there opens that gem's
			// screen.
			Screen screen = open(1, id);
			assertEquals(gems.get(id) + "GemDetailsMenuScreen", screen.getClass().getSimpleName());
			assertTrue(drawn(screen).contains(gems.get(id) + " Gem"));
			// Escape closes the screen, so the next open starts again from the H key.
			Host.pressKey(GLFW.GLFW_KEY_ESCAPE);
		}
	}

	@Test
	void operatorMenuTogglesNoCoolDowns() {
		// Main menu button 2, then button 0 of that screen.
		open(2, 0);
		assertOnBothSides(true, v -> v.NoCoolDowns);
	}

	@Test
	void loggingInSendsTheServersValuesToTheClient() {
		// Set on the server side only, so 2 reaching the client shows that the login handler sends
		// the server's values.
		Host.serverPlayer.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).IsFlameBlocking = 2;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Host.serverPlayer));
		assertEquals(2, Minecraft.getInstance().player.getData(HastegenesisreforgedModVariables.PLAYER_VARIABLES).IsFlameBlocking);
	}

	@Test
	void escapeClosesTheScreenAndTheMenu() {
		// An empty path opens just the main menu.
		open();
		Host.pressKey(GLFW.GLFW_KEY_ESCAPE);
		assertNull(screen());
		// Closing on the client must close the server's menu as well.
		assertNull(Host.serverPlayer.containerMenu);
	}

	@Test
	void screensDrawTheirTextureAndTranslatedTexts() {
		// Covers the main menu, the screen behind its button 0 and the two screens under that, the
		// details list, the screen behind button 2, and the Stellar details screen.
		for (int[] path : new int[][] {{}, {0}, {0, 1}, {0, 2}, {1}, {2}, {1, 6}}) {
			List<String> drawn = drawn(open(path));
			// The first thing each screen draws must be a texture from the mod's screens folder,
			// and the blit here throws if that file is not on the classpath.
			assertTrue(drawn.get(0).startsWith("hastegenesisreforged:textures/screens/"), drawn.get(0));
			// Component.translatable falls back to its key when the lang file lacks it, so drawn
			// text with the mod's key prefix means a missing translation.
			assertFalse(drawn.stream().anyMatch(text -> text.contains("hastegenesisreforged.")), drawn.toString());
			Host.pressKey(GLFW.GLFW_KEY_ESCAPE);
		}
		// Index 5 is the sixth thing drawn, the first being the background texture.
		assertEquals("Hastegenesis", drawn(open(0)).get(5));
	}
}
