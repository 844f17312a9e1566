// Stand-in for Minecraft's GuiGraphics: draws into an image with Java2D and keeps the texts it drew.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final Graphics2D graphics;
	public final List<String> texts = new ArrayList<>();

	public GuiGraphics(BufferedImage image) {
		graphics = image.createGraphics();
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		BufferedImage image;
		try (InputStream in = GuiGraphics.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path())) {
			image = ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		graphics.drawImage(image, x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
	}

	/**
	 * The shadow flag is ignored here, while Minecraft's drawString draws a drop shadow when it is
	 * true.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		String string = text.getString();
		texts.add(string);
		graphics.setFont(font.awt);
		graphics.setColor(new Color(color, true));
		graphics.drawString(string, x, y + graphics.getFontMetrics().getAscent());
		return x + graphics.getFontMetrics().stringWidth(string);
	}
}
