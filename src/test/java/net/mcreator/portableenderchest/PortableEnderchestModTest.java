/*
 * Checks what loading the mod registers: the item under portable_enderchest:portable_ender_chest
 * as a PortableEnderChestItem, the portableenderchestgui menu type, the sync message on id 0, and
 * a screen bound to that menu type.
 */
package net.mcreator.portableenderchest;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.portableenderchest.item.PortableEnderChestItem;
import net.mcreator.portableenderchest.network.PortableEnderchestModVariables;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class PortableEnderchestModTest extends ModTest {
	@Test
	void startRegistersItemMenuMessageAndScreen() {
		MenuType<?> menu = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("portable_enderchest:portableenderchestgui"));
		assertInstanceOf(PortableEnderChestItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("portable_enderchest:portable_ender_chest")));
		assertNotNull(menu);
		// Id 0 holds only while the sync message is the first message added through
		// addNetworkMessage.
		assertEquals(0, PortableEnderchestMod.PACKET_HANDLER.ids.get(PortableEnderchestModVariables.PlayerVariablesSyncMessage.class));
		assertTrue(MenuScreens.SCREENS.containsKey(menu));
	}
}
