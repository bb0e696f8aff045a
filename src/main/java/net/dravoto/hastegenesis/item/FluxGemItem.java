/*
 * Defines the flux gem item. On each inventory tick while it is carried, it runs its procedure, on
 * the server side only.
 */
package net.dravoto.hastegenesis.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.dravoto.hastegenesis.procedures.FluxGemItemInInventoryTickProcedure;

public class FluxGemItem extends Item {
	public FluxGemItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Client-side ticks are skipped, so the procedure's effects come from the server.
		if (!world.isClientSide())
			FluxGemItemInInventoryTickProcedure.execute(world, entity);
	}
}
