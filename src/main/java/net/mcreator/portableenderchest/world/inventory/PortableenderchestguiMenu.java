/*
 * Menu for the portable chest, with 63 slots in all: 27 chest slots backed by a private
 * SimpleContainer, then the player's 27 inventory slots, then 9 hotbar slots. The constructor
 * loads each of the 27 stored stacks and amounts from the player's variables into the container.
 * m_6877_ writes all 27 back and syncs them, so the variables, not the container, hold the chest
 * between openings. m_7648_ moves a stack between the chest range and the player range.
 */
package net.mcreator.portableenderchest.world.inventory;

import java.util.HashMap;

import net.mcreator.portableenderchest.init.PortableEnderchestModMenus;
import net.mcreator.portableenderchest.network.PortableEnderchestModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PortableenderchestguiMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	/**
	 * Read from the open request's extra data; this class only stores them.
	 */
	public final int x, y, z;
	public final Player entity;
	/**
	 * Lives only as long as this menu object; every new menu starts again from the variables.
	 */
	private final Container internal = new SimpleContainer(27);

	/**
	 * extraData must begin with a block position; the item writes the user's position there.
	 */
	public PortableenderchestguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PortableEnderchestModMenus.PORTABLEENDERCHESTGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// Slot positions follow the 176x166 panel that the screen draws.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(internal, col + row * 9, 8 + col * 18, 18 + row * 18));
		// Inventory indices 9 to 35 become menu slots 27 to 53; the (row + 1) * 9 skips inventory
		// 0 to 8, and menu slot 27 is inventory 9 at (8, 84).
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// Inventory 0 to 8 become menu slots 54 to 62 on y 142, so slot 62 sits at (152, 142).
		for (int col = 0; col < 9; ++col)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
		// Read through variables(), which falls back to a fresh PlayerVariables when the
		// capability is missing.
		PortableEnderchestModVariables.PlayerVariables vars = variables();
		// Container slot n takes enderchest_slot_n with enderchest_slot_n_amount; these 27 loads
		// must stay in step with the 27 writes in m_6877_, or a slot would load from one field and
		// save to another.
		internal.m_6836_(0, stack(vars.enderchest_slot_0, vars.enderchest_slot_0_amount));
		internal.m_6836_(1, stack(vars.enderchest_slot_1, vars.enderchest_slot_1_amount));
		internal.m_6836_(2, stack(vars.enderchest_slot_2, vars.enderchest_slot_2_amount));
		internal.m_6836_(3, stack(vars.enderchest_slot_3, vars.enderchest_slot_3_amount));
		internal.m_6836_(4, stack(vars.enderchest_slot_4, vars.enderchest_slot_4_amount));
		internal.m_6836_(5, stack(vars.enderchest_slot_5, vars.enderchest_slot_5_amount));
		internal.m_6836_(6, stack(vars.enderchest_slot_6, vars.enderchest_slot_6_amount));
		internal.m_6836_(7, stack(vars.enderchest_slot_7, vars.enderchest_slot_7_amount));
		internal.m_6836_(8, stack(vars.enderchest_slot_8, vars.enderchest_slot_8_amount));
		internal.m_6836_(9, stack(vars.enderchest_slot_9, vars.enderchest_slot_9_amount));
		internal.m_6836_(10, stack(vars.enderchest_slot_10, vars.enderchest_slot_10_amount));
		internal.m_6836_(11, stack(vars.enderchest_slot_11, vars.enderchest_slot_11_amount));
		internal.m_6836_(12, stack(vars.enderchest_slot_12, vars.enderchest_slot_12_amount));
		internal.m_6836_(13, stack(vars.enderchest_slot_13, vars.enderchest_slot_13_amount));
		internal.m_6836_(14, stack(vars.enderchest_slot_14, vars.enderchest_slot_14_amount));
		internal.m_6836_(15, stack(vars.enderchest_slot_15, vars.enderchest_slot_15_amount));
		internal.m_6836_(16, stack(vars.enderchest_slot_16, vars.enderchest_slot_16_amount));
		internal.m_6836_(17, stack(vars.enderchest_slot_17, vars.enderchest_slot_17_amount));
		internal.m_6836_(18, stack(vars.enderchest_slot_18, vars.enderchest_slot_18_amount));
		internal.m_6836_(19, stack(vars.enderchest_slot_19, vars.enderchest_slot_19_amount));
		internal.m_6836_(20, stack(vars.enderchest_slot_20, vars.enderchest_slot_20_amount));
		internal.m_6836_(21, stack(vars.enderchest_slot_21, vars.enderchest_slot_21_amount));
		internal.m_6836_(22, stack(vars.enderchest_slot_22, vars.enderchest_slot_22_amount));
		internal.m_6836_(23, stack(vars.enderchest_slot_23, vars.enderchest_slot_23_amount));
		internal.m_6836_(24, stack(vars.enderchest_slot_24, vars.enderchest_slot_24_amount));
		internal.m_6836_(25, stack(vars.enderchest_slot_25, vars.enderchest_slot_25_amount));
		internal.m_6836_(26, stack(vars.enderchest_slot_26, vars.enderchest_slot_26_amount));
	}

	/**
	 * Without the capability, the menu opens from a new, detached PlayerVariables, and m_6877_
	 * later writes into that same detached object.
	 */
	private PortableEnderchestModVariables.PlayerVariables variables() {
		return entity.getCapability(PortableEnderchestModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PortableEnderchestModVariables.PlayerVariables());
	}

	/**
	 * The slot shows the stored stack with the stored amount as its count.
	 */
	private static ItemStack stack(ItemStack stored, double amount) {
		ItemStack stack = stored.m_41777_();
		// The cast truncates, so an amount of 2.9 gives count 2. The amount decides the count, not
		// the stored stack's own count: stone stored with count 64 and amount 3 shows 3 stone, as
		// the menu test expects.
		stack.m_41764_((int) amount);
		return stack;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Chest slots are 0 to 26; the player's inventory and hotbar follow.
		ItemStack result = ItemStack.f_41583_;
		// An index outside 0 to 62 throws from the list get.
		Slot slot = this.f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack slotStack = slot.m_7993_();
			result = slotStack.m_41777_();
			if (index < 27) {
				// No room in the other range returns the empty stack and leaves the slot as it
				// was.
				if (!this.m_38903_(slotStack, 27, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(slotStack, 0, 27, false)) {
				return ItemStack.f_41583_;
			}
			// A fully moved stack leaves the slot set to the empty stack; a partly moved one keeps
			// its remainder, and m_6654_ is called on the slot.
			if (slotStack.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return result;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		PortableEnderchestModVariables.PlayerVariables vars = variables();
		// Each field takes m_41777_ of the container stack, and its _amount field takes the count
		// as a double: slot 0 holding 5 diamonds stores 5 minecraft:diamond and 5.0.
		vars.enderchest_slot_0 = internal.m_8020_(0).m_41777_();
		vars.enderchest_slot_0_amount = internal.m_8020_(0).m_41613_();
		vars.enderchest_slot_1 = internal.m_8020_(1).m_41777_();
		vars.enderchest_slot_1_amount = internal.m_8020_(1).m_41613_();
		vars.enderchest_slot_2 = internal.m_8020_(2).m_41777_();
		vars.enderchest_slot_2_amount = internal.m_8020_(2).m_41613_();
		vars.enderchest_slot_3 = internal.m_8020_(3).m_41777_();
		vars.enderchest_slot_3_amount = internal.m_8020_(3).m_41613_();
		vars.enderchest_slot_4 = internal.m_8020_(4).m_41777_();
		vars.enderchest_slot_4_amount = internal.m_8020_(4).m_41613_();
		vars.enderchest_slot_5 = internal.m_8020_(5).m_41777_();
		vars.enderchest_slot_5_amount = internal.m_8020_(5).m_41613_();
		vars.enderchest_slot_6 = internal.m_8020_(6).m_41777_();
		vars.enderchest_slot_6_amount = internal.m_8020_(6).m_41613_();
		vars.enderchest_slot_7 = internal.m_8020_(7).m_41777_();
		vars.enderchest_slot_7_amount = internal.m_8020_(7).m_41613_();
		vars.enderchest_slot_8 = internal.m_8020_(8).m_41777_();
		vars.enderchest_slot_8_amount = internal.m_8020_(8).m_41613_();
		vars.enderchest_slot_9 = internal.m_8020_(9).m_41777_();
		vars.enderchest_slot_9_amount = internal.m_8020_(9).m_41613_();
		vars.enderchest_slot_10 = internal.m_8020_(10).m_41777_();
		vars.enderchest_slot_10_amount = internal.m_8020_(10).m_41613_();
		vars.enderchest_slot_11 = internal.m_8020_(11).m_41777_();
		vars.enderchest_slot_11_amount = internal.m_8020_(11).m_41613_();
		vars.enderchest_slot_12 = internal.m_8020_(12).m_41777_();
		vars.enderchest_slot_12_amount = internal.m_8020_(12).m_41613_();
		vars.enderchest_slot_13 = internal.m_8020_(13).m_41777_();
		vars.enderchest_slot_13_amount = internal.m_8020_(13).m_41613_();
		vars.enderchest_slot_14 = internal.m_8020_(14).m_41777_();
		vars.enderchest_slot_14_amount = internal.m_8020_(14).m_41613_();
		vars.enderchest_slot_15 = internal.m_8020_(15).m_41777_();
		vars.enderchest_slot_15_amount = internal.m_8020_(15).m_41613_();
		vars.enderchest_slot_16 = internal.m_8020_(16).m_41777_();
		vars.enderchest_slot_16_amount = internal.m_8020_(16).m_41613_();
		vars.enderchest_slot_17 = internal.m_8020_(17).m_41777_();
		vars.enderchest_slot_17_amount = internal.m_8020_(17).m_41613_();
		vars.enderchest_slot_18 = internal.m_8020_(18).m_41777_();
		vars.enderchest_slot_18_amount = internal.m_8020_(18).m_41613_();
		vars.enderchest_slot_19 = internal.m_8020_(19).m_41777_();
		vars.enderchest_slot_19_amount = internal.m_8020_(19).m_41613_();
		vars.enderchest_slot_20 = internal.m_8020_(20).m_41777_();
		vars.enderchest_slot_20_amount = internal.m_8020_(20).m_41613_();
		vars.enderchest_slot_21 = internal.m_8020_(21).m_41777_();
		vars.enderchest_slot_21_amount = internal.m_8020_(21).m_41613_();
		vars.enderchest_slot_22 = internal.m_8020_(22).m_41777_();
		vars.enderchest_slot_22_amount = internal.m_8020_(22).m_41613_();
		vars.enderchest_slot_23 = internal.m_8020_(23).m_41777_();
		vars.enderchest_slot_23_amount = internal.m_8020_(23).m_41613_();
		vars.enderchest_slot_24 = internal.m_8020_(24).m_41777_();
		vars.enderchest_slot_24_amount = internal.m_8020_(24).m_41613_();
		vars.enderchest_slot_25 = internal.m_8020_(25).m_41777_();
		vars.enderchest_slot_25_amount = internal.m_8020_(25).m_41613_();
		vars.enderchest_slot_26 = internal.m_8020_(26).m_41777_();
		vars.enderchest_slot_26_amount = internal.m_8020_(26).m_41613_();
		// Called after all 27 writes; the screen test expects the client's variables to show slot
		// 0 once Escape closes the menu.
		vars.syncPlayerVariables(entity);
	}
}
