/*
 * Declares a deferred item register for the mod id with one entry. The supplier creates the
 * PortableEnderChestItem only when the registry event fires.
 */
package net.mcreator.portableenderchest.init;

import net.mcreator.portableenderchest.item.PortableEnderChestItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PortableEnderchestModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "portable_enderchest");
	public static final RegistryObject<Item> PORTABLE_ENDER_CHEST = REGISTRY.register("portable_ender_chest", () -> new PortableEnderChestItem());
}
