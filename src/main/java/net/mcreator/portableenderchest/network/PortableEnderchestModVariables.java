/*
 * Keeps a per-player set of 27 item-stack slots and 27 numeric amounts, stores it on each real
 * player through a Forge capability, and mirrors it from the server to that player's client. The
 * capability provider is attached to every non-fake player; it owns one PlayerVariables instance
 * and saves and loads it through writeNBT and readNBT. The server pushes a full copy on login,
 * respawn and dimension change. Each push is a PlayerVariablesSyncMessage, which is encoded and
 * decoded through the same NBT compound and copied field by field into the client player's
 * capability. On respawn after death, a clone handler copies every field from the old player
 * entity to the new one so the data survives.
 */
package net.mcreator.portableenderchest.network;

import java.util.function.Supplier;

import net.mcreator.portableenderchest.PortableEnderchestMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Subscribes to the mod event bus, where the common-setup and capability-registration events below
 * are posted; the nested handler classes use the default bus instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PortableEnderchestModVariables {

	/**
	 * Runs during common setup, so the sync message is registered before any player can log in and
	 * trigger a send.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Hands over the encoder (buffer), the decoder (the FriendlyByteBuf constructor) and the
		// client handler; the encoder and decoder must read and write the same compound, or the
		// client would read a different layout than was sent.
		PortableEnderchestMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type so that PLAYER_VARIABLES_CAPABILITY can
	 * resolve to it when players are created.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Server-side player lifecycle hooks; the three sync hooks make sure the client copy is
	 * refreshed whenever the client may hold a stale or blank copy of the data.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The sync only goes out when m_5776_ on the entity's m_9236_ returns false;
			// syncPlayerVariables itself also does nothing unless the entity is a ServerPlayer.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * After a respawn the client works with a new player entity, so the data that clonePlayer
		 * copied over is sent again here.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Resends the full variable set after a dimension change, using the same guarded path as
		 * login.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Fires when a player entity is replaced by a new one, for example on respawn; every slot
		 * and amount is copied from the old entity to the new one, whether or not the player died.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Forge invalidates the capabilities of removed entities, so the original is revived
			// before its capability is read; without this, orElse would return a blank instance
			// and the clone would be wiped.
			event.getOriginal().revive();
			// If either capability is missing, orElse supplies a fresh default object, so the copy
			// reads defaults or writes into an object nobody keeps.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Assigns the same ItemStack references rather than copies, so the old and new player
			// share stack objects; any new slot field must also be added to this list, to
			// writeNBT, to readNBT and to the client handler.
			clone.enderchest_slot_0 = original.enderchest_slot_0;
			clone.enderchest_slot_1 = original.enderchest_slot_1;
			clone.enderchest_slot_2 = original.enderchest_slot_2;
			clone.enderchest_slot_3 = original.enderchest_slot_3;
			clone.enderchest_slot_4 = original.enderchest_slot_4;
			clone.enderchest_slot_5 = original.enderchest_slot_5;
			clone.enderchest_slot_6 = original.enderchest_slot_6;
			clone.enderchest_slot_7 = original.enderchest_slot_7;
			clone.enderchest_slot_8 = original.enderchest_slot_8;
			clone.enderchest_slot_9 = original.enderchest_slot_9;
			clone.enderchest_slot_10 = original.enderchest_slot_10;
			clone.enderchest_slot_11 = original.enderchest_slot_11;
			clone.enderchest_slot_12 = original.enderchest_slot_12;
			clone.enderchest_slot_13 = original.enderchest_slot_13;
			clone.enderchest_slot_14 = original.enderchest_slot_14;
			clone.enderchest_slot_15 = original.enderchest_slot_15;
			clone.enderchest_slot_16 = original.enderchest_slot_16;
			clone.enderchest_slot_17 = original.enderchest_slot_17;
			clone.enderchest_slot_18 = original.enderchest_slot_18;
			clone.enderchest_slot_19 = original.enderchest_slot_19;
			clone.enderchest_slot_20 = original.enderchest_slot_20;
			clone.enderchest_slot_21 = original.enderchest_slot_21;
			clone.enderchest_slot_22 = original.enderchest_slot_22;
			clone.enderchest_slot_23 = original.enderchest_slot_23;
			clone.enderchest_slot_24 = original.enderchest_slot_24;
			clone.enderchest_slot_25 = original.enderchest_slot_25;
			clone.enderchest_slot_26 = original.enderchest_slot_26;
			// The 27 amounts are plain doubles and are copied by value, one per slot index 0 to
			// 26.
			clone.enderchest_slot_0_amount = original.enderchest_slot_0_amount;
			clone.enderchest_slot_1_amount = original.enderchest_slot_1_amount;
			clone.enderchest_slot_2_amount = original.enderchest_slot_2_amount;
			clone.enderchest_slot_3_amount = original.enderchest_slot_3_amount;
			clone.enderchest_slot_4_amount = original.enderchest_slot_4_amount;
			clone.enderchest_slot_5_amount = original.enderchest_slot_5_amount;
			clone.enderchest_slot_6_amount = original.enderchest_slot_6_amount;
			clone.enderchest_slot_7_amount = original.enderchest_slot_7_amount;
			clone.enderchest_slot_8_amount = original.enderchest_slot_8_amount;
			clone.enderchest_slot_9_amount = original.enderchest_slot_9_amount;
			clone.enderchest_slot_10_amount = original.enderchest_slot_10_amount;
			clone.enderchest_slot_11_amount = original.enderchest_slot_11_amount;
			clone.enderchest_slot_12_amount = original.enderchest_slot_12_amount;
			clone.enderchest_slot_13_amount = original.enderchest_slot_13_amount;
			clone.enderchest_slot_14_amount = original.enderchest_slot_14_amount;
			clone.enderchest_slot_15_amount = original.enderchest_slot_15_amount;
			clone.enderchest_slot_16_amount = original.enderchest_slot_16_amount;
			clone.enderchest_slot_17_amount = original.enderchest_slot_17_amount;
			clone.enderchest_slot_18_amount = original.enderchest_slot_18_amount;
			clone.enderchest_slot_19_amount = original.enderchest_slot_19_amount;
			clone.enderchest_slot_20_amount = original.enderchest_slot_20_amount;
			clone.enderchest_slot_21_amount = original.enderchest_slot_21_amount;
			clone.enderchest_slot_22_amount = original.enderchest_slot_22_amount;
			clone.enderchest_slot_23_amount = original.enderchest_slot_23_amount;
			clone.enderchest_slot_24_amount = original.enderchest_slot_24_amount;
			clone.enderchest_slot_25_amount = original.enderchest_slot_25_amount;
			clone.enderchest_slot_26_amount = original.enderchest_slot_26_amount;
			if (!event.isWasDeath()) {
			}
		}
	}

	/**
	 * Resolved through a CapabilityToken; it becomes usable only after the registration above, and
	 * every getCapability call in this class looks the data up with this key.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Attached to each player; it is both the capability provider and the serializer, so Forge
	 * saves and loads the player data through it.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances are excluded, so those entities have no capability, and every
			// lookup on them falls back to orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("portable_enderchest", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One instance per attached provider; this is the object every capability lookup on this
		 * player returns and the one that is written to disk.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The supplier returns the same playerVariables field each time, so all callers share and
		 * mutate one object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability is answered with an empty optional; the side argument is
			// ignored, and callers pass null.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Delegates to writeNBT, so the saved format on disk is the same compound layout as
			// the network packet.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// readNBT overwrites every field in place; the instance that getCapability hands out
			// stays the same object.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder of all per-player data: 27 stacks and 27 amounts, indexed 0 to 26 in
	 * the field names; callers read and write the public fields directly and then call
	 * syncPlayerVariables to push changes to the client.
	 */
	public static class PlayerVariables {
		/**
		 * Every slot starts as the ItemStack.f_41583_ constant until readNBT, clonePlayer or the
		 * client handler replaces it.
		 */
		public ItemStack enderchest_slot_0 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_1 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_2 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_3 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_4 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_5 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_6 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_7 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_8 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_9 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_10 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_11 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_12 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_13 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_14 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_15 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_16 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_17 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_18 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_19 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_20 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_21 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_22 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_23 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_24 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_25 = ItemStack.f_41583_;
		public ItemStack enderchest_slot_26 = ItemStack.f_41583_;
		/**
		 * Amounts are doubles and start at 0; they are stored and synced separately from the
		 * stacks, and nothing in this class ties them to the stack counts.
		 */
		public double enderchest_slot_0_amount = 0;
		public double enderchest_slot_1_amount = 0;
		public double enderchest_slot_2_amount = 0;
		public double enderchest_slot_3_amount = 0;
		public double enderchest_slot_4_amount = 0;
		public double enderchest_slot_5_amount = 0;
		public double enderchest_slot_6_amount = 0;
		public double enderchest_slot_7_amount = 0;
		public double enderchest_slot_8_amount = 0;
		public double enderchest_slot_9_amount = 0;
		public double enderchest_slot_10_amount = 0;
		public double enderchest_slot_11_amount = 0;
		public double enderchest_slot_12_amount = 0;
		public double enderchest_slot_13_amount = 0;
		public double enderchest_slot_14_amount = 0;
		public double enderchest_slot_15_amount = 0;
		public double enderchest_slot_16_amount = 0;
		public double enderchest_slot_17_amount = 0;
		public double enderchest_slot_18_amount = 0;
		public double enderchest_slot_19_amount = 0;
		public double enderchest_slot_20_amount = 0;
		public double enderchest_slot_21_amount = 0;
		public double enderchest_slot_22_amount = 0;
		public double enderchest_slot_23_amount = 0;
		public double enderchest_slot_24_amount = 0;
		public double enderchest_slot_25_amount = 0;
		public double enderchest_slot_26_amount = 0;

		/**
		 * Sends this object's whole current state to the one client that owns the entity; any
		 * other entity type is silently ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PortableEnderchestMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds one flat compound whose keys equal the field names; readNBT must use the
		 * identical key strings, or values saved under the old key are no longer read back.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Each stack is written into its own new nested compound through m_41739_, so one slot
			// maps to one sub-tag.
			nbt.m_128365_("enderchest_slot_0", enderchest_slot_0.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_1", enderchest_slot_1.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_2", enderchest_slot_2.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_3", enderchest_slot_3.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_4", enderchest_slot_4.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_5", enderchest_slot_5.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_6", enderchest_slot_6.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_7", enderchest_slot_7.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_8", enderchest_slot_8.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_9", enderchest_slot_9.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_10", enderchest_slot_10.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_11", enderchest_slot_11.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_12", enderchest_slot_12.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_13", enderchest_slot_13.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_14", enderchest_slot_14.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_15", enderchest_slot_15.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_16", enderchest_slot_16.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_17", enderchest_slot_17.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_18", enderchest_slot_18.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_19", enderchest_slot_19.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_20", enderchest_slot_20.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_21", enderchest_slot_21.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_22", enderchest_slot_22.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_23", enderchest_slot_23.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_24", enderchest_slot_24.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_25", enderchest_slot_25.m_41739_(new CompoundTag()));
			nbt.m_128365_("enderchest_slot_26", enderchest_slot_26.m_41739_(new CompoundTag()));
			// Amounts are stored as double entries through m_128347_ under the same naming pattern
			// with an _amount suffix.
			nbt.m_128347_("enderchest_slot_0_amount", enderchest_slot_0_amount);
			nbt.m_128347_("enderchest_slot_1_amount", enderchest_slot_1_amount);
			nbt.m_128347_("enderchest_slot_2_amount", enderchest_slot_2_amount);
			nbt.m_128347_("enderchest_slot_3_amount", enderchest_slot_3_amount);
			nbt.m_128347_("enderchest_slot_4_amount", enderchest_slot_4_amount);
			nbt.m_128347_("enderchest_slot_5_amount", enderchest_slot_5_amount);
			nbt.m_128347_("enderchest_slot_6_amount", enderchest_slot_6_amount);
			nbt.m_128347_("enderchest_slot_7_amount", enderchest_slot_7_amount);
			nbt.m_128347_("enderchest_slot_8_amount", enderchest_slot_8_amount);
			nbt.m_128347_("enderchest_slot_9_amount", enderchest_slot_9_amount);
			nbt.m_128347_("enderchest_slot_10_amount", enderchest_slot_10_amount);
			nbt.m_128347_("enderchest_slot_11_amount", enderchest_slot_11_amount);
			nbt.m_128347_("enderchest_slot_12_amount", enderchest_slot_12_amount);
			nbt.m_128347_("enderchest_slot_13_amount", enderchest_slot_13_amount);
			nbt.m_128347_("enderchest_slot_14_amount", enderchest_slot_14_amount);
			nbt.m_128347_("enderchest_slot_15_amount", enderchest_slot_15_amount);
			nbt.m_128347_("enderchest_slot_16_amount", enderchest_slot_16_amount);
			nbt.m_128347_("enderchest_slot_17_amount", enderchest_slot_17_amount);
			nbt.m_128347_("enderchest_slot_18_amount", enderchest_slot_18_amount);
			nbt.m_128347_("enderchest_slot_19_amount", enderchest_slot_19_amount);
			nbt.m_128347_("enderchest_slot_20_amount", enderchest_slot_20_amount);
			nbt.m_128347_("enderchest_slot_21_amount", enderchest_slot_21_amount);
			nbt.m_128347_("enderchest_slot_22_amount", enderchest_slot_22_amount);
			nbt.m_128347_("enderchest_slot_23_amount", enderchest_slot_23_amount);
			nbt.m_128347_("enderchest_slot_24_amount", enderchest_slot_24_amount);
			nbt.m_128347_("enderchest_slot_25_amount", enderchest_slot_25_amount);
			nbt.m_128347_("enderchest_slot_26_amount", enderchest_slot_26_amount);
			return nbt;
		}

		/**
		 * Replaces all 54 fields from the given tag; it is used both for loading saved data and
		 * for decoding a received packet.
		 */
		public void readNBT(Tag tag) {
			// The cast assumes the tag came from writeNBT; any other Tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			// Each slot is rebuilt from its nested compound through ItemStack.m_41712_, so the
			// fields receive new stack objects, not the ones that were written.
			enderchest_slot_0 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_0"));
			enderchest_slot_1 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_1"));
			enderchest_slot_2 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_2"));
			enderchest_slot_3 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_3"));
			enderchest_slot_4 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_4"));
			enderchest_slot_5 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_5"));
			enderchest_slot_6 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_6"));
			enderchest_slot_7 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_7"));
			enderchest_slot_8 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_8"));
			enderchest_slot_9 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_9"));
			enderchest_slot_10 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_10"));
			enderchest_slot_11 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_11"));
			enderchest_slot_12 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_12"));
			enderchest_slot_13 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_13"));
			enderchest_slot_14 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_14"));
			enderchest_slot_15 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_15"));
			enderchest_slot_16 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_16"));
			enderchest_slot_17 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_17"));
			enderchest_slot_18 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_18"));
			enderchest_slot_19 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_19"));
			enderchest_slot_20 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_20"));
			enderchest_slot_21 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_21"));
			enderchest_slot_22 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_22"));
			enderchest_slot_23 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_23"));
			enderchest_slot_24 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_24"));
			enderchest_slot_25 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_25"));
			enderchest_slot_26 = ItemStack.m_41712_(nbt.m_128469_("enderchest_slot_26"));
			// Amounts are read back through m_128459_ using the same _amount keys that writeNBT
			// uses.
			enderchest_slot_0_amount = nbt.m_128459_("enderchest_slot_0_amount");
			enderchest_slot_1_amount = nbt.m_128459_("enderchest_slot_1_amount");
			enderchest_slot_2_amount = nbt.m_128459_("enderchest_slot_2_amount");
			enderchest_slot_3_amount = nbt.m_128459_("enderchest_slot_3_amount");
			enderchest_slot_4_amount = nbt.m_128459_("enderchest_slot_4_amount");
			enderchest_slot_5_amount = nbt.m_128459_("enderchest_slot_5_amount");
			enderchest_slot_6_amount = nbt.m_128459_("enderchest_slot_6_amount");
			enderchest_slot_7_amount = nbt.m_128459_("enderchest_slot_7_amount");
			enderchest_slot_8_amount = nbt.m_128459_("enderchest_slot_8_amount");
			enderchest_slot_9_amount = nbt.m_128459_("enderchest_slot_9_amount");
			enderchest_slot_10_amount = nbt.m_128459_("enderchest_slot_10_amount");
			enderchest_slot_11_amount = nbt.m_128459_("enderchest_slot_11_amount");
			enderchest_slot_12_amount = nbt.m_128459_("enderchest_slot_12_amount");
			enderchest_slot_13_amount = nbt.m_128459_("enderchest_slot_13_amount");
			enderchest_slot_14_amount = nbt.m_128459_("enderchest_slot_14_amount");
			enderchest_slot_15_amount = nbt.m_128459_("enderchest_slot_15_amount");
			enderchest_slot_16_amount = nbt.m_128459_("enderchest_slot_16_amount");
			enderchest_slot_17_amount = nbt.m_128459_("enderchest_slot_17_amount");
			enderchest_slot_18_amount = nbt.m_128459_("enderchest_slot_18_amount");
			enderchest_slot_19_amount = nbt.m_128459_("enderchest_slot_19_amount");
			enderchest_slot_20_amount = nbt.m_128459_("enderchest_slot_20_amount");
			enderchest_slot_21_amount = nbt.m_128459_("enderchest_slot_21_amount");
			enderchest_slot_22_amount = nbt.m_128459_("enderchest_slot_22_amount");
			enderchest_slot_23_amount = nbt.m_128459_("enderchest_slot_23_amount");
			enderchest_slot_24_amount = nbt.m_128459_("enderchest_slot_24_amount");
			enderchest_slot_25_amount = nbt.m_128459_("enderchest_slot_25_amount");
			enderchest_slot_26_amount = nbt.m_128459_("enderchest_slot_26_amount");
		}
	}

	/**
	 * Packet carrying one complete PlayerVariables snapshot from the server to a client; it has no
	 * partial-update form, so every send transfers all 54 values.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoder side: builds a fresh PlayerVariables and fills it from the compound written by
		 * buffer, so the received data never aliases a live capability object.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * Sender side: wraps the live capability object directly, with no copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Serializes the whole object as one compound; the cast holds because writeNBT always
			// builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * Applies a received snapshot to the client player's own capability object field by field,
		 * so code that already holds that object sees the new values.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is deferred through enqueueWork, so it runs as queued work instead of
			// inside the network callback that received the packet.
			context.enqueueWork(() -> {
				// Only messages received on the client side are applied; one that arrives on the
				// server is marked handled and dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Looks up the capability on Minecraft.m_91087_().f_91074_; if it is absent,
					// the values are written into a throwaway default object and lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// The stack references from the decoded message are assigned directly, which
					// is fine because that object was freshly built by the decoder and is not used
					// again.
					variables.enderchest_slot_0 = message.data.enderchest_slot_0;
					variables.enderchest_slot_1 = message.data.enderchest_slot_1;
					variables.enderchest_slot_2 = message.data.enderchest_slot_2;
					variables.enderchest_slot_3 = message.data.enderchest_slot_3;
					variables.enderchest_slot_4 = message.data.enderchest_slot_4;
					variables.enderchest_slot_5 = message.data.enderchest_slot_5;
					variables.enderchest_slot_6 = message.data.enderchest_slot_6;
					variables.enderchest_slot_7 = message.data.enderchest_slot_7;
					variables.enderchest_slot_8 = message.data.enderchest_slot_8;
					variables.enderchest_slot_9 = message.data.enderchest_slot_9;
					variables.enderchest_slot_10 = message.data.enderchest_slot_10;
					variables.enderchest_slot_11 = message.data.enderchest_slot_11;
					variables.enderchest_slot_12 = message.data.enderchest_slot_12;
					variables.enderchest_slot_13 = message.data.enderchest_slot_13;
					variables.enderchest_slot_14 = message.data.enderchest_slot_14;
					variables.enderchest_slot_15 = message.data.enderchest_slot_15;
					variables.enderchest_slot_16 = message.data.enderchest_slot_16;
					variables.enderchest_slot_17 = message.data.enderchest_slot_17;
					variables.enderchest_slot_18 = message.data.enderchest_slot_18;
					variables.enderchest_slot_19 = message.data.enderchest_slot_19;
					variables.enderchest_slot_20 = message.data.enderchest_slot_20;
					variables.enderchest_slot_21 = message.data.enderchest_slot_21;
					variables.enderchest_slot_22 = message.data.enderchest_slot_22;
					variables.enderchest_slot_23 = message.data.enderchest_slot_23;
					variables.enderchest_slot_24 = message.data.enderchest_slot_24;
					variables.enderchest_slot_25 = message.data.enderchest_slot_25;
					variables.enderchest_slot_26 = message.data.enderchest_slot_26;
					// The amounts are copied in the same index order; keep this list in step with
					// the fields and with clonePlayer when slots change.
					variables.enderchest_slot_0_amount = message.data.enderchest_slot_0_amount;
					variables.enderchest_slot_1_amount = message.data.enderchest_slot_1_amount;
					variables.enderchest_slot_2_amount = message.data.enderchest_slot_2_amount;
					variables.enderchest_slot_3_amount = message.data.enderchest_slot_3_amount;
					variables.enderchest_slot_4_amount = message.data.enderchest_slot_4_amount;
					variables.enderchest_slot_5_amount = message.data.enderchest_slot_5_amount;
					variables.enderchest_slot_6_amount = message.data.enderchest_slot_6_amount;
					variables.enderchest_slot_7_amount = message.data.enderchest_slot_7_amount;
					variables.enderchest_slot_8_amount = message.data.enderchest_slot_8_amount;
					variables.enderchest_slot_9_amount = message.data.enderchest_slot_9_amount;
					variables.enderchest_slot_10_amount = message.data.enderchest_slot_10_amount;
					variables.enderchest_slot_11_amount = message.data.enderchest_slot_11_amount;
					variables.enderchest_slot_12_amount = message.data.enderchest_slot_12_amount;
					variables.enderchest_slot_13_amount = message.data.enderchest_slot_13_amount;
					variables.enderchest_slot_14_amount = message.data.enderchest_slot_14_amount;
					variables.enderchest_slot_15_amount = message.data.enderchest_slot_15_amount;
					variables.enderchest_slot_16_amount = message.data.enderchest_slot_16_amount;
					variables.enderchest_slot_17_amount = message.data.enderchest_slot_17_amount;
					variables.enderchest_slot_18_amount = message.data.enderchest_slot_18_amount;
					variables.enderchest_slot_19_amount = message.data.enderchest_slot_19_amount;
					variables.enderchest_slot_20_amount = message.data.enderchest_slot_20_amount;
					variables.enderchest_slot_21_amount = message.data.enderchest_slot_21_amount;
					variables.enderchest_slot_22_amount = message.data.enderchest_slot_22_amount;
					variables.enderchest_slot_23_amount = message.data.enderchest_slot_23_amount;
					variables.enderchest_slot_24_amount = message.data.enderchest_slot_24_amount;
					variables.enderchest_slot_25_amount = message.data.enderchest_slot_25_amount;
					variables.enderchest_slot_26_amount = message.data.enderchest_slot_26_amount;
				}
			});
			// The packet is marked handled right away, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
