// Stand-in for Forge's ItemHandlerHelper: inserts a stack into the slots that already hold the same
// item first, then into empty slots, and returns what did not fit.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static ItemStack insertItemStacked(IItemHandler handler, ItemStack stack, boolean simulate) {
        for (int slot = 0; slot < handler.getSlots() && !stack.m_41619_(); slot++) {
            if (ItemStack.m_150942_(handler.getStackInSlot(slot), stack)) {
                stack = handler.insertItem(slot, stack, simulate);
            }
        }
        for (int slot = 0; slot < handler.getSlots() && !stack.m_41619_(); slot++) {
            if (handler.getStackInSlot(slot).m_41619_()) {
                stack = handler.insertItem(slot, stack, simulate);
            }
        }
        return stack;
    }
}
