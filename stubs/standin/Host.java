// Stand-in host: loads the mod as the NeoForge loader would and plays the server and client of one game.
package standin;

import io.netty.buffer.Unpooled;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	/**
	 * Only these registries get a RegisterEvent, in this fixed order, whereas the loader fires one
	 * for every registry.
	 */
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.BLOCK, Registries.ITEM, Registries.ENTITY_TYPE, Registries.MOB_EFFECT, Registries.SOUND_EVENT, Registries.MENU,
			NeoForgeRegistries.Keys.ATTACHMENT_TYPES, Registries.CREATIVE_MODE_TAB);
	public static final Map<ResourceLocation, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
	public static final Map<ResourceLocation, List<Item>> TABS = new LinkedHashMap<>();
	public static final Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> PAYLOADS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	/** Payload work handed to the server, run at the start of its next tick. */
	private static final Queue<Runnable> SERVER_WORK = new ArrayDeque<>();
	public static IEventBus modBus;
	public static ServerLevel serverLevel;
	public static ServerPlayer serverPlayer;
	private static int containerCounter;

	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static synchronized void load() throws Exception {
		if (modBus != null)
			return;
		modBus = BusBuilder.builder().build();
		// Only the generic damage type exists here, whereas the game loads its full set from data.
		REGISTRIES.put(Registries.DAMAGE_TYPE.location(), new LinkedHashMap<>(Map.of(DamageTypes.GENERIC.location(), new DamageType("generic"))));
		List<Class<?>> classes = scan();
		Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class"));
		String modId = mod.getAnnotation(Mod.class).value();
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && c.getPackageName().startsWith(mod.getPackageName()))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
		Language.load(modId);
		for (ResourceKey<? extends Registry<?>> registry : REGISTRY_ORDER)
			modBus.post(new RegisterEvent(registry, REGISTRIES.computeIfAbsent(registry.location(), k -> new LinkedHashMap<>())));
		modBus.post(new RegisterPayloadHandlersEvent(PAYLOADS));
		modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		modBus.post(new RegisterMenuScreensEvent());
		REGISTRIES.get(Registries.CREATIVE_MODE_TAB.location()).forEach((id, tab) -> ((CreativeModeTab) tab).buildContents(into(TABS.computeIfAbsent(id, k -> new ArrayList<>()))));
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA)
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, into(TABS.computeIfAbsent(tab.location(), k -> new ArrayList<>()))));
	}

	private static CreativeModeTab.Output into(List<Item> items) {
		return item -> {
			if (items.contains(item.asItem()))
				throw new IllegalStateException("Accidentally adding the same item twice to one tab: " + idOf(Registries.ITEM, item.asItem()));
			items.add(item.asItem());
		};
	}

	private static List<Class<?>> scan() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : java.util.Collections.list(loader.getResources(""))) {
			if (!url.getProtocol().equals("file"))
				continue;
			Path root = Path.of(url.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.endsWith("module-info.class")).toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
		}
		return classes;
	}

	public static ResourceLocation idOf(ResourceKey<? extends Registry<?>> registry, Object value) {
		return REGISTRIES.get(registry.location()).entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	@SuppressWarnings("unchecked")
	public static <T> T lookup(ResourceKey<T> key) {
		Object value = REGISTRIES.getOrDefault(key.registry(), Map.of()).get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
		return (T) value;
	}

	/** A new game: a server level with its player, and the client's level and player for the same user, who logs in. */
	public static void newGame() throws Exception {
		load();
		SERVER_WORK.clear();
		serverLevel = new ServerLevel();
		serverPlayer = new ServerPlayer(serverLevel);
		serverPlayer.setPos(8.5, 64, -3.5);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.level = new Level(true);
		minecraft.player = new LocalPlayer(minecraft.level);
		minecraft.player.setPos(8.5, 64, -3.5);
		minecraft.setScreen(null);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
	}

	/** One server tick: payload work, then the player's tick (fire, effects, inventory), then the server's end of tick. */
	public static void tick() {
		while (!SERVER_WORK.isEmpty())
			SERVER_WORK.poll().run();
		serverPlayer.baseTick();
		serverPlayer.getInventory().tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(serverPlayer));
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}

	/** A key pressed on the client: the open screen takes it, else every key mapping bound to it. */
	public static void pressKey(int key) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.screen != null) {
			minecraft.screen.keyPressed(key, 0, 0);
			return;
		}
		for (KeyMapping mapping : KEY_MAPPINGS)
			if (mapping.matches(key, 0)) {
				mapping.setDown(true);
				mapping.setDown(false);
			}
	}

	/** Encodes the payload with its registered codec, decodes it on the other side and hands it to the handler there. */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void deliver(T payload, boolean toServer) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PAYLOADS.get(payload.type());
		if (registration == null || registration.toServer() != toServer)
			throw new IllegalStateException("No payload " + payload.type().id() + " registered to the " + (toServer ? "server" : "client"));
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		T received = registration.codec().decode(buffer);
		Player receiver = toServer ? serverPlayer : Minecraft.getInstance().player;
		registration.handler().handle(received, new IPayloadContext() {
			@Override
			public Player player() {
				return receiver;
			}

			@Override
			public void enqueueWork(Runnable task) {
				// Client work runs at once and server work waits for the next tick(), whereas the
				// loader queues both onto their own side's main thread.
				if (toServer)
					SERVER_WORK.add(task);
				else
					task.run();
			}
		});
	}

	/** The server opens the menu and tells the client, which builds its own menu from the pos and shows the screen registered for it. */
	public static void openMenu(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Ids count up from 1 for the whole JVM run, whereas vanilla cycles each player's
		// container counter from 1 to 100.
		AbstractContainerMenu menu = provider.createMenu(++containerCounter, player.getInventory(), player);
		player.containerMenu = menu;
		openScreen(menu.getType(), menu.containerId, pos, provider.getDisplayName());
	}

	private static void openScreen(MenuType<?> type, int containerId, BlockPos pos, Component title) {
		LocalPlayer player = Minecraft.getInstance().player;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		// Only the pos is written as extra data, whereas the loader's openMenu accepts a writer
		// for any data.
		extraData.writeBlockPos(pos);
		player.containerMenu = type.create(containerId, player.getInventory(), extraData);
		Minecraft.getInstance().setScreen(MenuScreens.create(player.containerMenu, player.getInventory(), title));
	}

	public static void main(String[] args) throws Exception {
		newGame();
		REGISTRIES.forEach((registry, entries) -> System.out.println(registry + ": " + entries.keySet()));
		REGISTRIES.get(Registries.CREATIVE_MODE_TAB.location()).forEach((id, tab) -> System.out.println(
				"tab " + id + " is " + ((CreativeModeTab) tab).getDisplayName().getString() + " with the icon " + idOf(Registries.ITEM, ((CreativeModeTab) tab).getIconItem().getItem())));
		TABS.forEach((tab, items) -> System.out.println("tab " + tab + ": " + items.stream().map(item -> idOf(Registries.ITEM, item)).toList()));
		REGISTRIES.get(Registries.MENU.location()).forEach((id, type) -> {
			openScreen((MenuType<?>) type, 0, BlockPos.containing(0, 0, 0), Component.literal(id.getPath()));
			Screen screen = Minecraft.getInstance().screen;
			System.out.println("menu " + id + " -> " + (screen == null ? "no screen" : screen.getClass().getSimpleName()));
		});
	}
}
