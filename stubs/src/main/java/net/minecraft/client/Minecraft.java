// Stand-in for Minecraft's client: its player and the screen it shows at a fixed GUI size.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen screen;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) {
			screen.f_96541_ = this;
			screen.f_96547_ = new Font();
			screen.width = 427;
			screen.height = 240;
			screen.m_7856_();
		}
	}
}
