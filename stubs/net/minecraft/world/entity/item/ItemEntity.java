// Stand-in for Minecraft's ItemEntity: a stack lying in the level, with its pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level, 0.25F, 0.25F);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack m_32055_() {
        return item;
    }

    public void m_32045_(ItemStack item) {
        this.item = item;
    }

    public void m_32060_() {
        pickupDelay = 10;
    }

    /**
     * Nothing counts the delay down here, so once set it stays; the game lowers it each tick.
     */
    public boolean m_32063_() {
        return pickupDelay > 0;
    }
}
