/*
 * Reports whether a living entity holds the speed gem in exactly one hand; a null entity yields
 * false.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModItems;

public class HoldingSpeedGemCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// XOR rather than OR, so a gem in both hands gives false. A non-living entity makes both
		// sides compare the same empty stack, so they are equal and the result is false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.SPEED_GEM.get()
				^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.SPEED_GEM.get()) {
			return true;
		}
		return false;
	}
}
