// Stand-in for Minecraft's Items: air and a few vanilla items, in the item registry under minecraft: ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = register("air");
	public static final Item STONE = register("stone");
	public static final Item APPLE = register("apple");
	public static final Item DIAMOND = register("diamond");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
