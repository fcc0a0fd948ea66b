// Stand-in for Minecraft's ChestBlockEntity: 27 slots, exposed through the item-handler capability.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.wrapper.InvWrapper;

public class ChestBlockEntity extends BlockEntity implements Container {
    private final List<ItemStack> items = Arrays.asList(new ItemStack[27]);

    public ChestBlockEntity() {
        items.replaceAll(slot -> ItemStack.f_41583_);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // A new wrapper of this chest alone each call; Forge's covers both halves of a double
        // chest.
        return capability == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> (T) new InvWrapper(this)) : super.getCapability(capability);
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }
}
