/*
 * Registers the small_spooder entity type, a monster built on the vanilla Spider class. On the mod
 * bus, it also gives the type the standard spider attributes.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Spider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisreforgedModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, HastegenesisreforgedMod.MODID);
	/**
	 * Width 0.7 and height 0.45 blocks set the hitbox, and the build id matches the registry name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<Spider>> SMALL_SPOODER = REGISTRY.register("small_spooder",
			() -> EntityType.Builder.of(Spider::new, MobCategory.MONSTER).sized(0.7f, 0.45f).build("small_spooder"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type needs its attributes supplied in this event before it can spawn;
		// this reuses Spider's set unchanged.
		event.put(SMALL_SPOODER.get(), Spider.createAttributes().build());
	}
}
