// Stand-in for the game's ArmorMaterials the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public final class ArmorMaterials {
	public static final Holder<ArmorMaterial> DIAMOND = Holder.direct(new ArmorMaterial(10));
}
