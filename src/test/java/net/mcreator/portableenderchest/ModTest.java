/*
 * Gives the mod's tests a shared base. Each test class loads the mod as a client once. Helpers log
 * a fresh server player in, use the chest item as a given player with the main hand, and read a
 * player's variables capability.
 */
package net.mcreator.portableenderchest;

import net.mcreator.portableenderchest.init.PortableEnderchestModItems;
import net.mcreator.portableenderchest.network.PortableEnderchestModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Host;
import org.junit.jupiter.api.BeforeAll;

// Loads the mod on a client in the stand-in host once per test class: surefire forks each class.
abstract class ModTest {
	@BeforeAll
	static void load() throws Exception {
		Host.load(PortableEnderchestMod.class, Dist.CLIENT);
	}

	static ServerPlayer join() {
		// A false flag gives a server-side level; the player is then logged in, so the client has
		// a player of its own.
		ServerPlayer player = new ServerPlayer(new Level(false));
		Host.login(player);
		return player;
	}

	static void use(Player player) {
		PortableEnderchestModItems.PORTABLE_ENDER_CHEST.get().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	static PortableEnderchestModVariables.PlayerVariables vars(Player player) {
		// orElse(null) returns null when the capability is missing, as the FakePlayer test relies
		// on.
		return player.getCapability(PortableEnderchestModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
