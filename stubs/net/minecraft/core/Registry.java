// Stand-in for the game's Registry type; the entries themselves are kept by the host.
package net.minecraft.core;

public interface Registry<T> {
}
