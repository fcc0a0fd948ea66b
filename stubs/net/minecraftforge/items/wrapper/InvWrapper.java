// Stand-in for Forge's InvWrapper: a container's slots as an item handler; a slot holds at most a
// stack's maximum size.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
    private final Container container;

    public InvWrapper(Container container) {
        this.container = container;
    }

    @Override
    public int getSlots() {
        return container.getContainerSize();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return container.getItem(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = container.getItem(slot);
        // Skips Forge's canPlaceItem check, caps only by the stack's own limit and not the
        // container's, and never calls setChanged.
        if (stack.m_41619_() || !existing.m_41619_() && !ItemStack.m_150942_(existing, stack)) {
            return stack;
        }
        int moved = Math.min(stack.m_41613_(), stack.getMaxStackSize() - (existing.m_41619_() ? 0 : existing.m_41613_()));
        if (moved <= 0) {
            return stack;
        }
        if (!simulate) {
            if (existing.m_41619_()) {
                container.setItem(slot, stack.m_255036_(moved));
            } else {
                existing.grow(moved);
            }
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
    }
}
