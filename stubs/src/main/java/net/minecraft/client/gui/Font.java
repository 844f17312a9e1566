// Stand-in for Minecraft's Font: a small JDK font.
package net.minecraft.client.gui;

public class Font {
	final java.awt.Font awt = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8);
}
