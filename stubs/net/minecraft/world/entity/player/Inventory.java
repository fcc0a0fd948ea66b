// Stand-in for Minecraft's Inventory: the player's 36 main slots; adding a stack fills stacks of the
// same item first, then empty slots, and leaves on the stack what did not fit.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.InvWrapper;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = Arrays.asList(new ItemStack[36]);

    public Inventory() {
        f_35974_.replaceAll(slot -> ItemStack.f_41583_);
    }

    public boolean m_36054_(ItemStack stack) {
        ItemStack rest = ItemHandlerHelper.insertItemStacked(new InvWrapper(this), stack, false);
        stack.setCount(rest.m_41619_() ? 0 : rest.m_41613_());
        return stack.m_41619_();
    }

    @Override
    public int getContainerSize() {
        return f_35974_.size();
    }

    @Override
    public ItemStack getItem(int slot) {
        return f_35974_.get(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        f_35974_.set(slot, stack);
    }
}
