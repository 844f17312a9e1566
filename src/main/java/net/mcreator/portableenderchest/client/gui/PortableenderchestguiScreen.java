/*
 * Client-side screen for the portable ender chest menu. It takes the world, position and player
 * from the menu it is built with and draws a fixed-size textured panel with two translated labels.
 * It handles key 256 itself and passes all other keys to the superclass. The panel size set in the
 * constructor is also the texture size used by the draw, so both must change together.
 */
package net.mcreator.portableenderchest.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.portableenderchest.world.inventory.PortableenderchestguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PortableenderchestguiScreen extends AbstractContainerScreen<PortableenderchestguiMenu> {
	/**
	 * This refers to the menu's static map itself, so every screen and menu instance reads and
	 * writes the same entries.
	 */
	private final static HashMap<String, Object> guistate = PortableenderchestguiMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public PortableenderchestguiScreen(PortableenderchestguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height of the GUI panel. The blit in m_7286_ also passes them as the texture
		// size, so the PNG is assumed to be exactly 176x166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("portable_enderchest:textures/screens/portableenderchestgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// m_280273_ runs before the superclass draw and m_280072_ after it, so whatever they draw
		// sits under and over it respectively.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Reset the tint to opaque white and turn on default blending so the texture's alpha is
		// honoured.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole texture from u,v 0,0 at f_97735_, f_97736_, stretching nothing because
		// the region and texture sizes are equal.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is turned off again so that draws after this one are not blended by accident.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true stops the superclass from also handling this key.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both labels use the same colour and no shadow; the inventory label sits at y 70 and the
		// title at y 4, relative to the panel.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.portable_enderchest.portableenderchestgui.label_inventory"), 6, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.portable_enderchest.portableenderchestgui.label_portable_ender_chest"), 6, 4, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
