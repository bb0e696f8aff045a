package net.dravoto.hastegenesis.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Opens the menu for a server player at x, y, z; the client then shows its screen. On the client
 * this does nothing.
 */
public class OpenMenuProcedure {
	public static void execute(Entity entity, double x, double y, double z, DeferredHolder<MenuType<?>, ? extends MenuType<?>> menu) {
		if (entity instanceof ServerPlayer _ent) {
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal(menu.getId().getPath());
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return menu.get().create(id, inventory);
				}
			}, BlockPos.containing(x, y, z));
		}
	}
}
