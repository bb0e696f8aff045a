// Stand-in for the game's SpiderRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Spider;

public class SpiderRenderer<T extends Spider> extends EntityRenderer<T> {
	/**
	 * Ignores the context, where the game builds the spider model from it.
	 */
	public SpiderRenderer(EntityRendererProvider.Context context) {
	}
}
