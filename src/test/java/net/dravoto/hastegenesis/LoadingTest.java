/*
 * Checks what the mod has registered after one load through the test host. The first test covers
 * entry counts and ids per registry, the payload count, and properties of the effect, sound,
 * block, entity, armor and tools. The second pairs each menu type with the screen it opens, and
 * the third checks the items each creative tab lists, in order. All tests read the tables in Host
 * that load fills once, before any of them runs.
 */
package net.dravoto.hastegenesis;

import static org.junit.jupiter.api.Assertions.*;
import static net.dravoto.hastegenesis.init.HastegenesisreforgedModItems.*;

import io.netty.buffer.Unpooled;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModBlocks;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModEntities;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModMobEffects;
import net.dravoto.hastegenesis.init.HastegenesisreforgedModSounds;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

class LoadingTest {
	/**
	 * Runs once for the whole class, so every test sees the same registrations, and a failure here
	 * fails all three tests.
	 */
	@BeforeAll
	static void load() throws Exception {
		Host.load();
	}

	/**
	 * Turns the registry with the given id into the paths of its entry ids, dropping each entry's
	 * namespace, so only the path part of an id such as the ore block's is compared; entries from
	 * two namespaces with the same path would collapse into one.
	 */
	private static Set<String> ids(String namespace, String registry) {
		return Host.REGISTRIES.get(ResourceLocation.fromNamespaceAndPath(namespace, registry)).keySet().stream().map(ResourceLocation::getPath).collect(Collectors.toSet());
	}

	/**
	 * Resolves the holders in the given order, so the result can be compared with a tab's item
	 * list position by position.
	 */
	private static List<Item> items(List<DeferredHolder<Item, Item>> holders) {
		return holders.stream().map(DeferredHolder::get).toList();
	}

	@Test
	void everyRegistryHoldsTheModsEntries() throws Exception {
		// 23 items is the 22 items of the mod's own tab plus the spawn egg, which the tabs below
		// list under spawn_eggs.
		assertEquals(15, ids("minecraft", "menu").size());
		assertEquals(23, ids("minecraft", "item").size());
		// Each of these registries must hold exactly one entry, compared as a whole set of paths;
		// the attachment types live under the neoforge namespace rather than minecraft.
		assertEquals(List.of(Set.of("life_steal"), Set.of("he-need-some-milk"), Set.of("hastegenesis"), Set.of("zandium_ore"), Set.of("small_spooder"), Set.of("player_variables")),
				List.of(ids("minecraft", "mob_effect"), ids("minecraft", "sound_event"), ids("minecraft", "creative_mode_tab"), ids("minecraft", "block"), ids("minecraft", "entity_type"),
						ids("neoforge", "attachment_types")));
		assertEquals(8, Host.PAYLOADS.size());
		assertTrue(HastegenesisreforgedModMobEffects.LIFE_STEAL.get().isBeneficial());
		// The sound's path must appear in quotes in the mod's sounds.json on the test classpath;
		// if the file is absent, sounds is null and readAllBytes throws a NullPointerException,
		// failing the test.
		try (InputStream sounds = getClass().getResourceAsStream("/assets/hastegenesisreforged/sounds.json")) {
			assertTrue(new String(sounds.readAllBytes()).contains('"' + HastegenesisreforgedModSounds.HE_NEED_SOME_MILK.get().getLocation().getPath() + '"'));
		}
		// The item registered as ZANDIUM_ORE must be the very instance the block reports as its
		// item, not an equal copy.
		assertSame(ZANDIUM_ORE.get(), HastegenesisreforgedModBlocks.ZANDIUM_ORE.get().asItem());
		var spooder = HastegenesisreforgedModEntities.SMALL_SPOODER.get();
		assertSame(spooder, ((DeferredSpawnEggItem) SMALL_SPOODER_SPAWN_EGG.get()).getDefaultType());
		// Level(false) is a non-client level, as ServerLevel's super(false) shows; the created
		// entity must be a Spider or a subclass of it.
		assertInstanceOf(Spider.class, spooder.create(new Level(false)));
		// 1.4 and 0.9 are the vanilla spider's width and height; both sizes must be strictly below
		// them.
		assertTrue(spooder.getWidth() < 1.4f && spooder.getHeight() < 0.9f, "smaller than the vanilla spider");
		// The host keeps attributes and renderers in maps keyed by entity type, and the spooder
		// must be a key in both.
		assertTrue(Host.ATTRIBUTES.containsKey(spooder) && Host.RENDERERS.containsKey(spooder));
		// The four armor pieces must report the ArmorItem.Type constants one to one, in the enum's
		// declared order.
		assertEquals(List.of(ArmorItem.Type.values()), Stream.of(ZANDIUM_ARMOR_HELMET, ZANDIUM_ARMOR_CHESTPLATE, ZANDIUM_ARMOR_LEGGINGS, ZANDIUM_ARMOR_BOOTS).map(armor -> ((ArmorItem) armor.get()).getType()).toList());
		// Compared by simple class name, so a tool built from its own subclass fails here even if
		// that class extends SwordItem or the like.
		assertEquals(List.of("SwordItem", "AxeItem", "PickaxeItem", "ShovelItem", "HoeItem"),
				Stream.of(ZANDIUM_SWORD, ZANDIUM_AXE, ZANDIUM_PICKAXE, ZANDIUM_SHOVEL, ZANDIUM_HOE).map(tool -> tool.get().getClass().getSimpleName()).toList());
	}

	@Test
	void eachMenuTypeOpensItsOwnScreen() {
		// A client-side level, since screens exist only on the client.
		LocalPlayer player = new LocalPlayer(new Level(true));
		for (Object type : Host.REGISTRIES.get(ResourceLocation.withDefaultNamespace("menu")).values()) {
			// A fresh buffer for each menu type, so every menu reads the position 1, 2, 3 from the
			// start rather than after what an earlier menu consumed.
			RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
			extraData.writeBlockPos(new BlockPos(1, 2, 3));
			var menu = ((MenuType<?>) type).create(1, player.getInventory(), extraData);
			// MenuScreens.create gives null for a menu type with no registered screen, and
			// getClass then throws, failing the test.
			String screen = MenuScreens.create(menu, player.getInventory(), Component.literal("")).getClass().getSimpleName();
			// Pairs by name: a menu class GuiMenu must open a GuiScreen; only a trailing Menu is
			// replaced.
			assertEquals(menu.getClass().getSimpleName().replaceAll("Menu$", "Screen"), screen);
		}
	}

	@Test
	void tabsListTheirItemsInOrder() {
		// TABS maps each tab id to the items it lists; List equality makes both membership and
		// order count.
		var tabs = Host.TABS;
		assertEquals(items(List.of(FIRE_GEM, WATER_GEM, SPEED_GEM, STRENGTH_GEM, LIFE_GEM, STELLAR_GEM, FLUX_GEM, LIGHTNING_GEM, SPIDER_GEM, ZANDIUM_ARMOR_HELMET, ZANDIUM_ARMOR_CHESTPLATE,
				ZANDIUM_ARMOR_LEGGINGS, ZANDIUM_ARMOR_BOOTS, ZANDIUM_SWORD, ZANDIUM_AXE, ZANDIUM_PICKAXE, ZANDIUM_SHOVEL, ZANDIUM_HOE, ZANDIUM_INGOT, ZANDIUM_ORE, GEM_REROLLER,
				ZANDIUM_SMITHING_TEMPLATE)), tabs.get(ResourceLocation.parse("hastegenesisreforged:hastegenesis")));
		// An id without a colon parses into the minecraft namespace, so these are vanilla tabs the
		// mod adds items to.
		assertEquals(items(List.of(ZANDIUM_ORE)), tabs.get(ResourceLocation.parse("building_blocks")));
		assertEquals(items(List.of(ZANDIUM_ARMOR_HELMET, ZANDIUM_ARMOR_CHESTPLATE, ZANDIUM_ARMOR_LEGGINGS, ZANDIUM_ARMOR_BOOTS, ZANDIUM_SWORD)), tabs.get(ResourceLocation.parse("combat")));
		assertEquals(items(List.of(SMALL_SPOODER_SPAWN_EGG)), tabs.get(ResourceLocation.parse("spawn_eggs")));
		assertEquals(items(List.of(ZANDIUM_INGOT)), tabs.get(ResourceLocation.parse("ingredients")));
		// The sword is listed under combat, and the other four tools are listed here.
		assertEquals(items(List.of(ZANDIUM_AXE, ZANDIUM_PICKAXE, ZANDIUM_SHOVEL, ZANDIUM_HOE)), tabs.get(ResourceLocation.parse("tools_and_utilities")));
	}
}
