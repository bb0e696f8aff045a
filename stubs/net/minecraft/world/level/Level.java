// Stand-in for the game's Level: one side of the game.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;

public class Level implements LevelAccessor {
	private final HolderLookup.Provider registryAccess = new HolderLookup.Provider() {
	};
	private final boolean isClientSide;

	public Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public HolderLookup.Provider registryAccess() {
		return registryAccess;
	}
}
