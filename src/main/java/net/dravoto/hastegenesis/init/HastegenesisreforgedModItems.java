/*
 * Registers the mod's items through one deferred registry, which the mod constructor binds to the
 * mod bus. Plain gems and materials use the plain helper, the four armour pieces use armor, and
 * the ore's item uses block. The tools, the two gem classes with tick behaviour and the spawn egg
 * are built inline. Each field is a DeferredHolder whose value exists only after item registration
 * has run.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;
import net.dravoto.hastegenesis.item.FluxGemItem;
import net.dravoto.hastegenesis.item.LifeGemItem;

public class HastegenesisreforgedModItems {
	/**
	 * REGISTRY is declared first because the helpers below read it while later fields initialize.
	 * Static fields initialize in textual order, so moving it down would leave it null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, HastegenesisreforgedMod.MODID);
	/**
	 * Plain items have default properties and no behaviour of their own.
	 */
	public static final DeferredHolder<Item, Item> FIRE_GEM = plain("fire_gem");
	public static final DeferredHolder<Item, Item> WATER_GEM = plain("water_gem");
	public static final DeferredHolder<Item, Item> SPEED_GEM = plain("speed_gem");
	public static final DeferredHolder<Item, Item> STRENGTH_GEM = plain("strength_gem");
	public static final DeferredHolder<Item, Item> LIFE_GEM = REGISTRY.register("life_gem", LifeGemItem::new);
	public static final DeferredHolder<Item, Item> STELLAR_GEM = plain("stellar_gem");
	public static final DeferredHolder<Item, Item> FLUX_GEM = REGISTRY.register("flux_gem", FluxGemItem::new);
	public static final DeferredHolder<Item, Item> LIGHTNING_GEM = plain("lightning_gem");
	public static final DeferredHolder<Item, Item> SPIDER_GEM = plain("spider_gem");
	/**
	 * Diamond material stats apply; the registry names are built inside armor from the type.
	 */
	public static final DeferredHolder<Item, Item> ZANDIUM_ARMOR_HELMET = armor(ArmorItem.Type.HELMET);
	public static final DeferredHolder<Item, Item> ZANDIUM_ARMOR_CHESTPLATE = armor(ArmorItem.Type.CHESTPLATE);
	public static final DeferredHolder<Item, Item> ZANDIUM_ARMOR_LEGGINGS = armor(ArmorItem.Type.LEGGINGS);
	public static final DeferredHolder<Item, Item> ZANDIUM_ARMOR_BOOTS = armor(ArmorItem.Type.BOOTS);
	/**
	 * The int and float arguments are the attack damage added to the tier's bonus and the attack
	 * speed modifier. Each tool uses diamond tier values plus these.
	 */
	public static final DeferredHolder<Item, Item> ZANDIUM_SWORD = REGISTRY.register("zandium_sword", () -> new SwordItem(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4F))));
	public static final DeferredHolder<Item, Item> ZANDIUM_AXE = REGISTRY.register("zandium_axe", () -> new AxeItem(Tiers.DIAMOND, new Item.Properties().attributes(AxeItem.createAttributes(Tiers.DIAMOND, 5, -3))));
	public static final DeferredHolder<Item, Item> ZANDIUM_PICKAXE = REGISTRY.register("zandium_pickaxe", () -> new PickaxeItem(Tiers.DIAMOND, new Item.Properties().attributes(PickaxeItem.createAttributes(Tiers.DIAMOND, 1, -2.8F))));
	public static final DeferredHolder<Item, Item> ZANDIUM_SHOVEL = REGISTRY.register("zandium_shovel", () -> new ShovelItem(Tiers.DIAMOND, new Item.Properties().attributes(ShovelItem.createAttributes(Tiers.DIAMOND, 1.5F, -3))));
	public static final DeferredHolder<Item, Item> ZANDIUM_HOE = REGISTRY.register("zandium_hoe", () -> new HoeItem(Tiers.DIAMOND, new Item.Properties().attributes(HoeItem.createAttributes(Tiers.DIAMOND, -3, 0))));
	public static final DeferredHolder<Item, Item> ZANDIUM_INGOT = plain("zandium_ingot");
	/**
	 * The item shares the block's id path, zandium_ore, and places that block.
	 */
	public static final DeferredHolder<Item, Item> ZANDIUM_ORE = block(HastegenesisreforgedModBlocks.ZANDIUM_ORE);
	public static final DeferredHolder<Item, Item> GEM_REROLLER = plain("gem_reroller");
	public static final DeferredHolder<Item, Item> ZANDIUM_SMITHING_TEMPLATE = plain("zandium_smithing_template");
	/**
	 * The holder is passed instead of the type, so the egg resolves the entity only after
	 * registration. The two ints are the egg's colours.
	 */
	public static final DeferredHolder<Item, Item> SMALL_SPOODER_SPAWN_EGG = REGISTRY.register("small_spooder_spawn_egg",
			() -> new DeferredSpawnEggItem(HastegenesisreforgedModEntities.SMALL_SPOODER, -13750745, -5767666, new Item.Properties()));

	/**
	 * Each call registers a new entry, so a repeated name fails at registration.
	 */
	private static DeferredHolder<Item, Item> plain(String name) {
		return REGISTRY.register(name, () -> new Item(new Item.Properties()));
	}

	private static DeferredHolder<Item, Item> armor(ArmorItem.Type type) {
		// HELMET becomes zandium_armor_helmet. Durability is the slot's base value times 33, for
		// example 11 × 33 = 363 for helmets.
		return REGISTRY.register("zandium_armor_" + type.name().toLowerCase(), () -> new ArmorItem(ArmorMaterials.DIAMOND, type, new Item.Properties().durability(type.getDurability(33))));
	}

	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// block.get() is called inside the supplier because the block exists only once block
		// registration, which runs before item registration, is done.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
