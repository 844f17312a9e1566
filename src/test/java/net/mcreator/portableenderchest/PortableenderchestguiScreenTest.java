/*
 * Tests drawing and closing of the chest screen. The panel must cover the 176 by 166 area centred
 * in the screen, with the background fill outside it. Escape must close the screen and both menus
 * and save the chest for server and client.
 */
package net.mcreator.portableenderchest;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class PortableenderchestguiScreenTest extends ModTest {
	@Test
	void drawsTheTextureOverTheCentredPanelAndEnglishLabels() {
		use(join());
		AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) Minecraft.m_91087_().screen;
		BufferedImage image = new BufferedImage(screen.width, screen.height, BufferedImage.TYPE_INT_RGB);
		GuiGraphics graphics = new GuiGraphics(image);
		screen.m_88315_(graphics, 0, 0, 0);
		// With a 427 by 240 screen, left is (427 - 176) / 2 = 125 and top is (240 - 166) / 2 = 37.
		int left = (screen.width - 176) / 2, top = (screen.height - 166) / 2;
		// One pixel left of the panel and one below it must keep 0x101010, the colour Screen's
		// m_280273_ fills with.
		assertEquals(List.of(0xC6C6C6, 0xC6C6C6, 0x101010, 0x101010), List.of(image.getRGB(left, top + 165) & 0xFFFFFF, image.getRGB(left + 175, top) & 0xFFFFFF,
				image.getRGB(left - 1, top) & 0xFFFFFF, image.getRGB(left, top + 166) & 0xFFFFFF));
		// Only the two labels appear, because every slot is empty and counts are drawn only for
		// filled slots.
		assertEquals(List.of("Inventory", "Portable Ender Chest"), graphics.texts);
	}

	@Test
	void escapeClosesBothMenusAndKeepsTheChest() {
		ServerPlayer player = join();
		use(player);
		player.f_36096_.f_38839_.get(0).m_5852_(new ItemStack(Items.DIAMOND, 5));
		assertTrue(Minecraft.m_91087_().screen.m_7933_(256, 0, 0));
		assertNull(Minecraft.m_91087_().screen);
		assertSame(player.f_36095_, player.f_36096_);
		assertEquals("5 minecraft:diamond 5.0", vars(player).enderchest_slot_0 + " " + vars(player).enderchest_slot_0_amount);
		assertEquals("5 minecraft:diamond", vars(Minecraft.m_91087_().f_91074_).enderchest_slot_0.toString());
	}
}
