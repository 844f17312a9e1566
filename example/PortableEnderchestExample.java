// Example: loads the mod on a client in the stand-in host; arguments are item id and count pairs put into the chest.
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.mcreator.portableenderchest.PortableEnderchestMod;
import net.mcreator.portableenderchest.init.PortableEnderchestModItems;
import net.mcreator.portableenderchest.init.PortableEnderchestModMenus;
import net.mcreator.portableenderchest.network.PortableEnderchestModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Host;
import net.minecraftforge.registries.ForgeRegistries;

public class PortableEnderchestExample {
	/**
	 * Runs load, login, fill, Escape, reopen and draw, Escape, then respawn, printing the state
	 * after each step.
	 */
	public static void main(String[] args) throws Exception {
		// Must come first, because the registry keys, message id and screen binding printed next
		// are set up by this load.
		Host.load(PortableEnderchestMod.class, Dist.CLIENT);
		System.out.println("registered: " + ForgeRegistries.ITEMS.getKey(PortableEnderchestModItems.PORTABLE_ENDER_CHEST.get()) + ", "
				+ ForgeRegistries.MENU_TYPES.getKey(PortableEnderchestModMenus.PORTABLEENDERCHESTGUI.get()) + ", sync message id "
				+ PortableEnderchestMod.PACKET_HANDLER.ids.get(PortableEnderchestModVariables.PlayerVariablesSyncMessage.class) + ", screen bound "
				+ MenuScreens.SCREENS.containsKey(PortableEnderchestModMenus.PORTABLEENDERCHESTGUI.get()));
		// Level(false) gives a server-side level; the variables test shows no sync reaching the
		// client from a Level(true) player.
		ServerPlayer player = new ServerPlayer(new Level(false));
		Host.login(player);
		use(player);
		// Each pair fills the next menu slot: minecraft:apple 7 minecraft:stone 3 puts 7 apples in
		// slot 0 and 3 stone in slot 1. An odd last arg is skipped, and a non-integer count throws
		// NumberFormatException.
		for (int i = 0; i + 1 < args.length; i += 2)
			player.f_36096_.f_38839_.get(i / 2).m_5852_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[i])), Integer.parseInt(args[i + 1])));
		// 256 is the Escape key; the screen test expects it to close the screen and the server
		// menu and to save the chest.
		Minecraft.m_91087_().screen.m_7933_(256, 0, 0);
		System.out.println("Escape: screen " + Minecraft.m_91087_().screen + ", server back on inventory menu " + (player.f_36096_ == player.f_36095_) + ", variables " + chest(player));
		// Reopening reads the chest back from the variables, so the drawn screen shows what Escape
		// saved.
		use(player);
		// Matches the 427 by 240 that setScreen gives screens.
		BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
		((AbstractContainerScreen<?>) Minecraft.m_91087_().screen).m_88315_(new GuiGraphics(image), 0, 0, 0);
		new File("target").mkdirs();
		ImageIO.write(image, "png", new File("target/portableenderchestgui.png"));
		System.out.println("screen drawn: target/portableenderchestgui.png");
		Minecraft.m_91087_().screen.m_7933_(256, 0, 0);
		player = Host.respawn(player);
		System.out.println("after death: new player " + chest(player) + ", client " + chest(Minecraft.m_91087_().f_91074_));
	}

	/**
	 * Calls the item's m_7203_ with the main hand directly; for a server player this opens the
	 * menu on both sides.
	 */
	private static void use(ServerPlayer player) {
		PortableEnderchestModItems.PORTABLE_ENDER_CHEST.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		System.out.println("used item: server menu with " + player.f_36096_.f_38839_.size() + " slots, client screen " + Minecraft.m_91087_().screen.getClass().getSimpleName());
	}

	private static String chest(Player player) {
		// orElse(null) makes a player without the capability fail on the next line with a
		// NullPointerException.
		PortableEnderchestModVariables.PlayerVariables vars = player.getCapability(PortableEnderchestModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		return "[" + vars.enderchest_slot_0 + " amount " + vars.enderchest_slot_0_amount + ", " + vars.enderchest_slot_1 + " amount " + vars.enderchest_slot_1_amount + "]";
	}
}
