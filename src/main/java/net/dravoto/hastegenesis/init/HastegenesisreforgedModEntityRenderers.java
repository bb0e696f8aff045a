/*
 * On the client only, tells the game to draw small_spooder entities with the vanilla spider
 * renderer. The renderer is registered on the mod bus once the entity type holder has a value.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisreforgedModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(HastegenesisreforgedModEntities.SMALL_SPOODER.get(), SpiderRenderer::new);
	}
}
