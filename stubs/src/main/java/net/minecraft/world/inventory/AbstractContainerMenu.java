// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final MenuType<?> type;
	public final List<Slot> f_38839_ = new ArrayList<>();

	/**
	 * Minecraft stores this id; here it is dropped.
	 */
	protected AbstractContainerMenu(MenuType<?> type, int id) {
		this.type = type;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			boolean merge = pass == 0;
			for (int n = start; n < end && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - (n - start) : n);
				ItemStack held = slot.m_7993_();
				// Slots are not asked whether they accept the stack, as Minecraft does.
				if (merge ? held.m_41720_() != stack.m_41720_() || held.m_41619_() : !held.m_41619_())
					continue;
				int count = Math.min(stack.m_41613_(), stack.m_41741_() - held.m_41613_());
				if (count <= 0)
					continue;
				ItemStack placed = stack.m_41777_();
				placed.m_41764_(held.m_41613_() + count);
				slot.m_5852_(placed);
				stack.m_41764_(stack.m_41613_() - count);
				moved = true;
			}
		}
		return moved;
	}
}
