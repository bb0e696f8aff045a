/*
 * Holds the mod's block registry, which the mod constructor binds to the mod bus, and its single
 * entry. That entry is created from ZandiumOreBlock when blocks are registered, and its item is
 * registered separately from the block holder.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.block.ZandiumOreBlock;

public class HastegenesisreforgedModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, HastegenesisreforgedMod.MODID);
	public static final DeferredHolder<Block, Block> ZANDIUM_ORE = REGISTRY.register("zandium_ore", ZandiumOreBlock::new);
}
