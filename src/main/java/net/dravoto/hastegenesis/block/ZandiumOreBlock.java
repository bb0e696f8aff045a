/*
 * Defines an ore block that sounds like stone, drops nothing unless broken with the correct tool,
 * blocks all light and gives its own registered block when picked.
 */
package net.dravoto.hastegenesis.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModBlocks;

public class ZandiumOreBlock extends Block {
	public ZandiumOreBlock() {
		// Destroy time is 12 and explosion resistance is 15.157166; breaking it without the
		// correct tool yields no drops.
		super(BlockBehaviour.Properties.of().instrument(NoteBlockInstrument.BASEDRUM).sound(SoundType.STONE).strength(12F, 15.157166f).requiresCorrectToolForDrops());
	}
	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 15 is the highest light-blocking value, so no light passes through this block.
		return 15;
	}
	@Override
	public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state) {
		return new ItemStack(HastegenesisreforgedModBlocks.ZANDIUM_ORE.get());
	}
}
