/*
 * Declares the mod's menu types in a deferred register under the "hastegenesisreforged" namespace,
 * with one holder per menu, so each type is created only once REGISTRY is attached to the mod
 * event bus and the menu registry fires. Each type is built with IMenuTypeExtension.create, whose
 * factory receives the window id, the player inventory and a network buffer, so the server can
 * send extra data when a menu opens. The client screen registrar reads these same holders to pair
 * each type with its screen, so every holder added here needs a matching screen registration
 * there.
 */
package net.dravoto.hastegenesis.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.dravoto.hastegenesis.world.inventory.FireGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.FluxGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.HighAbilityDetailsMenu;
import net.dravoto.hastegenesis.world.inventory.HonoredMenuMenu;
import net.dravoto.hastegenesis.world.inventory.LifeGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.LightningGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.MainMenuMenu;
import net.dravoto.hastegenesis.world.inventory.OperatorMenuMenu;
import net.dravoto.hastegenesis.world.inventory.ParticleToggleGUIMenu;
import net.dravoto.hastegenesis.world.inventory.PassiveToggleGUIMenu;
import net.dravoto.hastegenesis.world.inventory.SpeedGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.SpiderGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.StellarGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.StrengthGemDetailsMenuMenu;
import net.dravoto.hastegenesis.world.inventory.WaterGemDetailsMenuMenu;

public class HastegenesisreforgedModMenus {
	/**
	 * Every holder below hangs off this register; if it is never attached to the mod event bus,
	 * none of these menu types exist and calling get() on any holder throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "hastegenesisreforged");
	/**
	 * The lambda defers construction until registration, and MainMenuMenu::new must accept the
	 * window id, inventory and buffer that the factory passes, which is the constructor shape
	 * every menu in this class has to match.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<MainMenuMenu>> MAIN_MENU = REGISTRY.register("main_menu", () -> IMenuTypeExtension.create(MainMenuMenu::new));
	/**
	 * Paths must be unique within one register; registering a second entry under an existing path
	 * fails at registration time.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ParticleToggleGUIMenu>> PARTICLE_TOGGLE_GUI = REGISTRY.register("particle_toggle_gui", () -> IMenuTypeExtension.create(ParticleToggleGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PassiveToggleGUIMenu>> PASSIVE_TOGGLE_GUI = REGISTRY.register("passive_toggle_gui", () -> IMenuTypeExtension.create(PassiveToggleGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<OperatorMenuMenu>> OPERATOR_MENU = REGISTRY.register("operator_menu", () -> IMenuTypeExtension.create(OperatorMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<HonoredMenuMenu>> HONORED_MENU = REGISTRY.register("honored_menu", () -> IMenuTypeExtension.create(HonoredMenuMenu::new));
	/**
	 * The gem detail menus follow the "<gem>_gem_details_menu" path pattern, and that path becomes
	 * the registry id, so renaming one changes the id the menu is looked up by.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<FireGemDetailsMenuMenu>> FIRE_GEM_DETAILS_MENU = REGISTRY.register("fire_gem_details_menu", () -> IMenuTypeExtension.create(FireGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WaterGemDetailsMenuMenu>> WATER_GEM_DETAILS_MENU = REGISTRY.register("water_gem_details_menu", () -> IMenuTypeExtension.create(WaterGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SpeedGemDetailsMenuMenu>> SPEED_GEM_DETAILS_MENU = REGISTRY.register("speed_gem_details_menu", () -> IMenuTypeExtension.create(SpeedGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StrengthGemDetailsMenuMenu>> STRENGTH_GEM_DETAILS_MENU = REGISTRY.register("strength_gem_details_menu", () -> IMenuTypeExtension.create(StrengthGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LifeGemDetailsMenuMenu>> LIFE_GEM_DETAILS_MENU = REGISTRY.register("life_gem_details_menu", () -> IMenuTypeExtension.create(LifeGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StellarGemDetailsMenuMenu>> STELLAR_GEM_DETAILS_MENU = REGISTRY.register("stellar_gem_details_menu", () -> IMenuTypeExtension.create(StellarGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FluxGemDetailsMenuMenu>> FLUX_GEM_DETAILS_MENU = REGISTRY.register("flux_gem_details_menu", () -> IMenuTypeExtension.create(FluxGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LightningGemDetailsMenuMenu>> LIGHTNING_GEM_DETAILS_MENU = REGISTRY.register("lightning_gem_details_menu", () -> IMenuTypeExtension.create(LightningGemDetailsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SpiderGemDetailsMenuMenu>> SPIDER_GEM_DETAILS_MENU = REGISTRY.register("spider_gem_details_menu", () -> IMenuTypeExtension.create(SpiderGemDetailsMenuMenu::new));
	/**
	 * This path has no "_menu" suffix, unlike most others. Code that refers to it by id must use
	 * the path exactly as written here.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<HighAbilityDetailsMenu>> HIGH_ABILITY_DETAILS = REGISTRY.register("high_ability_details", () -> IMenuTypeExtension.create(HighAbilityDetailsMenu::new));
}
