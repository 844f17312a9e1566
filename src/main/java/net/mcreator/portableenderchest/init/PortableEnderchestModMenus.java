/*
 * Declares the mod's menu type register with one entry. IForgeMenuType.create uses the menu's
 * constructor as a factory that also receives the extra buffer sent when the menu opens, so the
 * client can rebuild the menu from it.
 */
package net.mcreator.portableenderchest.init;

import net.mcreator.portableenderchest.world.inventory.PortableenderchestguiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PortableEnderchestModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "portable_enderchest");
	public static final RegistryObject<MenuType<PortableenderchestguiMenu>> PORTABLEENDERCHESTGUI = REGISTRY.register("portableenderchestgui",
			() -> IForgeMenuType.create(PortableenderchestguiMenu::new));
}
