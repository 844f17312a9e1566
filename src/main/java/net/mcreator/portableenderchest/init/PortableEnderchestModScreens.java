/*
 * Binds the menu type to its screen during client setup. The binding is queued with enqueueWork so
 * it runs on the main thread after parallel setup, when the menu type registration has already
 * been filled in.
 */
package net.mcreator.portableenderchest.init;

import net.mcreator.portableenderchest.client.gui.PortableenderchestguiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PortableEnderchestModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// get() throws if the menu type has not been registered yet.
			MenuScreens.m_96206_(PortableEnderchestModMenus.PORTABLEENDERCHESTGUI.get(), PortableenderchestguiScreen::new);
		});
	}
}
