/*
 * Defines the client key, H by default, that sends a MainMenuMessage to the server, and registers
 * it on the mod bus.
 */
package net.dravoto.hastegenesis.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.dravoto.hastegenesis.network.MainMenuMessage;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisreforgedModKeyMappings {
	public static final KeyMapping MAIN_MENU = new KeyMapping("key.hastegenesisreforged.main_menu", GLFW.GLFW_KEY_H, "key.categories.hastegenesisreforged") {
		// Holds the last state seen, used to detect the moment of the press.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Only the change from up to down sends, so holding the key or repeated setDown(true)
			// calls send one message per press.
			if (isDown && !isDownOld)
				PacketDistributor.sendToServer(new MainMenuMessage());
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MAIN_MENU);
	}
}
