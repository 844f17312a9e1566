/*
 * Creates the mod's network channel and, when the mod is constructed, adds the item and menu
 * registries to the mod event bus. Each message gets its id from a counter in the order
 * addNetworkMessage is called, starting at 0. That call order therefore fixes every message id,
 * and the mod test expects the sync message to hold id 0.
 */
package net.mcreator.portableenderchest;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.portableenderchest.init.PortableEnderchestModItems;
import net.mcreator.portableenderchest.init.PortableEnderchestModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("portable_enderchest")
public class PortableEnderchestMod {
	public PortableEnderchestMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PortableEnderchestModItems.REGISTRY.register(bus);
		PortableEnderchestModMenus.REGISTRY.register(bus);
	}

	/**
	 * Both version checks accept exactly "1", so a client and server must both report protocol 1
	 * to talk on this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("portable_enderchest", "portable_enderchest"), () -> "1", "1"::equals, "1"::equals);
	private static int messageID = 0;

	/**
	 * Registers under the current counter value and only then increments it, so ids run 0, 1, 2
	 * without gaps.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
