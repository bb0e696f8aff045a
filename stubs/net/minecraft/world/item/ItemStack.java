// Stand-in for the game's ItemStack: one item, or none.
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * Carries no count here, unlike the game's ItemStack.
 */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.asItem();
	}

	public Item getItem() {
		return item;
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		if (item != null)
			item.inventoryTick(this, level, entity, slot, selected);
	}
}
