// Stand-in for the game's Tiers the mod uses.
package net.minecraft.world.item;

public enum Tiers implements Tier {
	DIAMOND
}
