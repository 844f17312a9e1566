/*
 * Tests how the chest in the player variables survives saving, login, dimension change, respawn
 * and a client-side level, always through slot 2. A slot reads as the stack's text followed by the
 * amount as a double, for instance 7 minecraft:apple 7.0.
 */
package net.mcreator.portableenderchest;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.portableenderchest.network.PortableEnderchestModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.Host;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import org.junit.jupiter.api.Test;

class PortableEnderchestModVariablesTest extends ModTest {
	static void put(Player player, Item item, int count) {
		// Sets both fields, because the menu shows the amount rather than the stack's own count.
		vars(player).enderchest_slot_2 = new ItemStack(item, count);
		vars(player).enderchest_slot_2_amount = count;
	}

	static String slot(Player player) {
		return vars(player).enderchest_slot_2 + " " + vars(player).enderchest_slot_2_amount;
	}

	@Test
	void savedChestLoadsIntoANewPlayer() {
		ServerPlayer player = new ServerPlayer(new Level(false));
		put(player, Items.APPLE, 7);
		ServerPlayer loaded = new ServerPlayer(new Level(false));
		// There is no login here, so only the serialized capabilities can carry the chest to the
		// new player.
		loaded.deserializeCaps(player.serializeCaps());
		assertEquals("7 minecraft:apple 7.0", slot(loaded));
	}

	@Test
	void clientGetsTheChestOnLoginDimensionChangeAndRespawnAndDeathKeepsIt() {
		ServerPlayer player = new ServerPlayer(new Level(false));
		put(player, Items.APPLE, 7);
		Host.login(player);
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		assertEquals("7 minecraft:apple 7.0", slot(client));
		// Changed on the server only, so the client's diamond after Host.changeDimension has to
		// come from a new sync.
		put(player, Items.DIAMOND, 2);
		Host.changeDimension(player);
		assertEquals("2 minecraft:diamond 2.0", slot(client));
		put(player, Items.STONE, 9);
		// The new player holds stone 9, the value set just before death, so the chest survives
		// respawn on both sides.
		ServerPlayer respawned = Host.respawn(player);
		assertEquals("9 minecraft:stone 9.0", slot(respawned));
		assertEquals("9 minecraft:stone 9.0", slot(client));
	}

	@Test
	void fakePlayerGetsNoChest() {
		assertNull(vars(new FakePlayer(new Level(false))));
	}

	@Test
	void nothingIsSentFromAClientLevelNorTakenOnTheServer() {
		ServerPlayer player = new ServerPlayer(new Level(true));
		put(player, Items.APPLE, 7);
		Host.login(player);
		// Neither the login from a client-side level nor this server-bound message changes the
		// client's slot, which stays at 0 minecraft:air 0.0.
		PortableEnderchestModVariables.PlayerVariablesSyncMessage.handler(new PortableEnderchestModVariables.PlayerVariablesSyncMessage(vars(player)),
				() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER));
		assertEquals("0 minecraft:air 0.0", slot(Minecraft.m_91087_().f_91074_));
	}
}
