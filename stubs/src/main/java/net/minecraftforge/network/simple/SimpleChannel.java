// Stand-in for Forge's SimpleChannel: a message sent to this JVM's client player is encoded, handed over and decoded.
package net.minecraftforge.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	public final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, Message<?>> messages = new HashMap<>();

	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		ids.put(type, id);
		messages.put(id, new Message<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player().client() == null)
			return;
		ByteBuf bytes = Unpooled.buffer();
		int id = ids.get(message.getClass());
		bytes.writeByte(id);
		((Message<M>) messages.get(id)).encoder().accept(message, new FriendlyByteBuf(bytes));
		Message<Object> received = (Message<Object>) messages.get((int) bytes.readByte());
		NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
		// Decoding and handling run at once on the calling thread; Forge handles the message
		// later, on the receiving side's network thread.
		received.handler().accept(received.decoder().apply(new FriendlyByteBuf(bytes)), () -> context);
	}
}
