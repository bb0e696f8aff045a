/*
 * Registers one sound event whose registry path and ResourceLocation path are the same string, so
 * both resolve to one id. A variable-range event's audible distance grows with the volume it is
 * played at.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HastegenesisreforgedModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "hastegenesisreforged");
	public static final DeferredHolder<SoundEvent, SoundEvent> HE_NEED_SOME_MILK = REGISTRY.register("he-need-some-milk",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("hastegenesisreforged", "he-need-some-milk")));
}
