/*
 * Reports whether the entity holds the FIRE_GEM item in exactly one hand. Null and non-living
 * entities return false.
 */
package net.dravoto.hastegenesis.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModItems;

public class HoldingFireGemCheckProcedure {
   public static boolean execute(Entity entity) {
      if (entity == null) {
         return false;
      } else {
         // The XOR is true only when one hand holds the gem. Holding it in both hands gives false.
         return (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FIRE_GEM.get()
            ^ (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == HastegenesisreforgedModItems.FIRE_GEM.get();
      }
   }
}
