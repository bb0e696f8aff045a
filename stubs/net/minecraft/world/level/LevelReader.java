// Stand-in for the game's LevelReader: looks registered values up in the host's registries.
package net.minecraft.world.level;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import standin.Host;

public interface LevelReader extends BlockGetter {
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return Holder.direct(Host.lookup(key));
	}
}
