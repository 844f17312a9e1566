// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.awt.Color;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
	public Minecraft f_96541_;
	public Font f_96547_;
	public int width, height;

	public void m_7856_() {
	}

	public void m_7379_() {
		f_96541_.setScreen(null);
	}

	/**
	 * Always false here; Minecraft's Screen closes itself on Escape.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_280273_(GuiGraphics guiGraphics) {
		guiGraphics.graphics.setColor(new Color(0x101010));
		guiGraphics.graphics.fillRect(0, 0, width, height);
	}
}
