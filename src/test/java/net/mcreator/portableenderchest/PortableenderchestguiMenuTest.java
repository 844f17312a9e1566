/*
 * Tests the chest menu through the item. A server player's use builds 63 slots and opens the
 * client's menu and screen. The chest survives closing and reopening through the variables, and
 * shift-clicks move stacks between chest and hotbar. A use by the client player opens nothing.
 */
package net.mcreator.portableenderchest;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.portableenderchest.client.gui.PortableenderchestguiScreen;
import net.mcreator.portableenderchest.network.PortableEnderchestModVariables;
import net.mcreator.portableenderchest.world.inventory.PortableenderchestguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class PortableenderchestguiMenuTest extends ModTest {
	@Test
	void serverUseOpensTheMenuOnBothSides() {
		ServerPlayer player = join();
		// This position reaches the client's menu through the open request, giving x 3, y 70 and z
		// -5.
		player.position = new BlockPos(3, 70, -5);
		use(player);
		List<Slot> slots = player.f_36096_.f_38839_;
		assertEquals(63, slots.size());
		// Slot 26, the last chest slot, sits at (152, 54); slot 27, the first inventory slot, at
		// (8, 84); slot 62, the last hotbar slot, at (152, 142).
		assertEquals(List.of(152, 54, 8, 84, 152, 142), List.of(slots.get(26).f_40220_, slots.get(26).f_40221_, slots.get(27).f_40220_, slots.get(27).f_40221_, slots.get(62).f_40220_, slots.get(62).f_40221_));
		PortableenderchestguiMenu client = (PortableenderchestguiMenu) Minecraft.m_91087_().f_91074_.f_36096_;
		assertEquals(List.of(3, 70, -5), List.of(client.x, client.y, client.z));
		assertInstanceOf(PortableenderchestguiScreen.class, Minecraft.m_91087_().screen);
	}

	@Test
	void chestIsKeptInTheVariablesAndComesBack() {
		ServerPlayer player = join();
		vars(player).enderchest_slot_1 = new ItemStack(Items.STONE, 64);
		// An amount of 3 against a stack count of 64 shows that the slot takes its count from the
		// amount.
		vars(player).enderchest_slot_1_amount = 3;
		use(player);
		List<Slot> slots = player.f_36096_.f_38839_;
		assertEquals("3 minecraft:stone", slots.get(1).m_7993_().toString());
		slots.get(0).m_5852_(new ItemStack(Items.DIAMOND, 5));
		slots.get(1).m_5852_(ItemStack.f_41583_);
		slots.get(26).m_5852_(new ItemStack(Items.APPLE, 12));
		// Closing writes the changed slots back, and the cleared slot 1 becomes air with amount
		// 0.0.
		player.m_6915_();
		PortableEnderchestModVariables.PlayerVariables vars = vars(player);
		assertEquals("5 minecraft:diamond 5.0, 0 minecraft:air 0.0, 12 minecraft:apple 12.0", vars.enderchest_slot_0 + " " + vars.enderchest_slot_0_amount + ", "
				+ vars.enderchest_slot_1 + " " + vars.enderchest_slot_1_amount + ", " + vars.enderchest_slot_26 + " " + vars.enderchest_slot_26_amount);
		// Reopening builds a new menu from the variables alone, so matching stacks prove the round
		// trip.
		use(player);
		slots = player.f_36096_.f_38839_;
		assertEquals("5 minecraft:diamond, 0 minecraft:air, 12 minecraft:apple", slots.get(0).m_7993_() + ", " + slots.get(1).m_7993_() + ", " + slots.get(26).m_7993_());
	}

	@Test
	void shiftClickMovesOutOfTheChestAndBack() {
		ServerPlayer player = join();
		use(player);
		List<Slot> slots = player.f_36096_.f_38839_;
		slots.get(26).m_5852_(new ItemStack(Items.DIAMOND, 5));
		// From chest slot 26 the stack goes to the end of the hotbar, slot 62; from 62 it returns
		// to slot 0.
		player.f_36096_.m_7648_(player, 26);
		assertEquals("0 minecraft:air, 5 minecraft:diamond", slots.get(26).m_7993_() + ", " + slots.get(62).m_7993_());
		player.f_36096_.m_7648_(player, 62);
		assertEquals("5 minecraft:diamond, 0 minecraft:air", slots.get(0).m_7993_() + ", " + slots.get(62).m_7993_());
	}

	@Test
	void clientUseOpensNothingByItself() {
		ServerPlayer player = join();
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		Screen shown = Minecraft.m_91087_().screen;
		// The item opens a menu only for a ServerPlayer, so both players stay on their inventory
		// menus and the screen is unchanged.
		use(client);
		assertSame(client.f_36095_, client.f_36096_);
		assertSame(player.f_36095_, player.f_36096_);
		assertSame(shown, Minecraft.m_91087_().screen);
	}
}
