/*
 * Creates the mod's own creative tab and also adds some of the mod's items to vanilla creative
 * tabs. The custom tab's contents lambda runs whenever the tab is filled, so item holders are read
 * then rather than at class load, and the order of the accept calls is the order the items show in
 * the tab. The vanilla additions go through BuildCreativeModeTabContentsEvent on the mod bus,
 * which calls the handler once for each tab being built.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class HastegenesisreforgedModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "hastegenesisreforged");
	/**
	 * The icon is a supplier, so the fire gem item is looked up only when the tab is drawn, after
	 * item registration. The title is a translation key and needs an entry in the language files
	 * to show as readable text.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HASTEGENESIS = REGISTRY.register("hastegenesis", () -> CreativeModeTab.builder().title(Component.translatable("item_group.hastegenesisreforged.hastegenesis")).icon(() -> new ItemStack(HastegenesisreforgedModItems.FIRE_GEM.get())).displayItems((parameters, tabData) -> {
		tabData.accept(HastegenesisreforgedModItems.FIRE_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.WATER_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.SPEED_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.STRENGTH_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.LIFE_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.STELLAR_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.FLUX_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.LIGHTNING_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.SPIDER_GEM.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_HELMET.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_CHESTPLATE.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_LEGGINGS.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_BOOTS.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_SWORD.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_AXE.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_PICKAXE.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_SHOVEL.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_HOE.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_INGOT.get());
		// Blocks are added through their item form; asItem() returns air for a block that has no
		// registered block item.
		tabData.accept(HastegenesisreforgedModBlocks.ZANDIUM_ORE.get().asItem());
		tabData.accept(HastegenesisreforgedModItems.GEM_REROLLER.get());
		tabData.accept(HastegenesisreforgedModItems.ZANDIUM_SMITHING_TEMPLATE.get());
	}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(HastegenesisreforgedModBlocks.ZANDIUM_ORE.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_HELMET.get());
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_CHESTPLATE.get());
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_LEGGINGS.get());
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_ARMOR_BOOTS.get());
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_SWORD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// The spawn egg is added only here, not to the custom tab.
			tabData.accept(HastegenesisreforgedModItems.SMALL_SPOODER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_INGOT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_AXE.get());
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_PICKAXE.get());
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_SHOVEL.get());
			tabData.accept(HastegenesisreforgedModItems.ZANDIUM_HOE.get());
		}
	}
}
