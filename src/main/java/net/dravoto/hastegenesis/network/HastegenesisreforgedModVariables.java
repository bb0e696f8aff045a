/*
 * Keeps per-player state as a NeoForge data attachment and copies it to the owning client.
 * PlayerVariables serializes all its fields to one CompoundTag. syncPlayerVariables sends that tag
 * in a PlayerVariablesSyncMessage, whose handler overwrites the client's copy. A sync is sent at
 * login, and the attachment is copied onto the new player on death. WorldVariables is a separate
 * per-level holder kept only in memory.
 */
package net.dravoto.hastegenesis.network;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.dravoto.hastegenesis.HastegenesisreforgedMod;

@EventBusSubscriber
public class HastegenesisreforgedModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, HastegenesisreforgedMod.MODID);
	/**
	 * serializable saves the variables with the player, and copyOnDeath carries them to the
	 * respawned player instead of resetting them.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Without this, the client would keep default values until the next sync.
		event.getEntity().getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
	}

	/**
	 * One instance per level; nothing writes RainbowHastegenesisLogo yet, so it stays 0.
	 */
	public static class WorldVariables {
		/**
		 * Weak keys let an entry go once its level is no longer referenced; nothing here is saved
		 * to disk.
		 */
		private static final Map<LevelAccessor, WorldVariables> INSTANCES = new WeakHashMap<>();
		public double RainbowHastegenesisLogo = 0;

		public static WorldVariables get(LevelAccessor world) {
			// Returns the same instance for the same level, creating it on the first request.
			return INSTANCES.computeIfAbsent(world, level -> new WorldVariables());
		}
	}

	/**
	 * The fields are public and edited directly. The client sees a change only when a sync message
	 * arrives, so server code that edits them needs to call syncPlayerVariables afterwards.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double FluxGemAbilityCooldown = 0;
		public double IsFlameBlocking = 0;
		public boolean FluxGemPassiveActive = false;
		public boolean FluxGemParticlesActive = false;
		public boolean LifeGemPassiveActive = false;
		public boolean LifeGemParticlesActive = false;
		public boolean LightningGemPassiveActive = false;
		public boolean LightningGemParticlesActive = false;
		public boolean NoCoolDowns = false;
		public boolean isblocking = false;
		public boolean HasPreviouslyParried = false;
		public boolean IsHastegenesisLogoRainbow = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			// Each field is written under a key equal to its name, and deserializeNBT reads back
			// the same keys.
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("FluxGemAbilityCooldown", FluxGemAbilityCooldown);
			nbt.putDouble("IsFlameBlocking", IsFlameBlocking);
			nbt.putBoolean("FluxGemPassiveActive", FluxGemPassiveActive);
			nbt.putBoolean("FluxGemParticlesActive", FluxGemParticlesActive);
			nbt.putBoolean("LifeGemPassiveActive", LifeGemPassiveActive);
			nbt.putBoolean("LifeGemParticlesActive", LifeGemParticlesActive);
			nbt.putBoolean("LightningGemPassiveActive", LightningGemPassiveActive);
			nbt.putBoolean("LightningGemParticlesActive", LightningGemParticlesActive);
			nbt.putBoolean("NoCoolDowns", NoCoolDowns);
			nbt.putBoolean("isblocking", isblocking);
			nbt.putBoolean("HasPreviouslyParried", HasPreviouslyParried);
			nbt.putBoolean("IsHastegenesisLogoRainbow", IsHastegenesisLogoRainbow);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A missing key reads as 0 or false, so an empty tag resets every field to its
			// default.
			FluxGemAbilityCooldown = nbt.getDouble("FluxGemAbilityCooldown");
			IsFlameBlocking = nbt.getDouble("IsFlameBlocking");
			FluxGemPassiveActive = nbt.getBoolean("FluxGemPassiveActive");
			FluxGemParticlesActive = nbt.getBoolean("FluxGemParticlesActive");
			LifeGemPassiveActive = nbt.getBoolean("LifeGemPassiveActive");
			LifeGemParticlesActive = nbt.getBoolean("LifeGemParticlesActive");
			LightningGemPassiveActive = nbt.getBoolean("LightningGemPassiveActive");
			LightningGemParticlesActive = nbt.getBoolean("LightningGemParticlesActive");
			NoCoolDowns = nbt.getBoolean("NoCoolDowns");
			isblocking = nbt.getBoolean("isblocking");
			HasPreviouslyParried = nbt.getBoolean("HasPreviouslyParried");
			IsHastegenesisLogoRainbow = nbt.getBoolean("IsHastegenesisLogoRainbow");
		}

		public void syncPlayerVariables(Entity entity) {
			// On the client, or for a non-server entity, nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(serializeNBT(serverPlayer.level().registryAccess())));
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(HastegenesisreforgedMod.MODID, "player_variables_sync"));
		/**
		 * The tag is written and read as NBT, so the payload is exactly the serialized variable
		 * set.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeNbt(message.data),
				buffer -> new PlayerVariablesSyncMessage(buffer.readNbt()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// enqueueWork moves the update onto the main client thread, where context.player() is
			// the local player.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().level().registryAccess(), message.data));
		}
	}
}
