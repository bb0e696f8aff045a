// Stand-in for the game's HolderLookup; its Provider is only handed on here.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
