// Stand-in for Minecraft's Item (with Forge's getEnchantmentLevel): properties, registry holder and
// display name of one kind of item.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Holder.Reference<Item> builtInRegistryHolder = new Holder.Reference<>(null);
    private final boolean fireResistant;
    final int maxDamage;

    public Item(Properties properties) {
        this.fireResistant = properties.fireResistant;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public Holder.Reference<Item> m_204114_() {
        return builtInRegistryHolder;
    }

    public boolean isFireResistant() {
        return fireResistant;
    }

    public int getMaxStackSize() {
        return maxDamage > 0 ? 1 : 64;
    }

    /** Forge asks the item for an enchantment's level; by default it is the level stored on the stack. */
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public Component getDescription() {
        ResourceLocation id = builtInRegistryHolder.m_205785_().m_135782_();
        return Component.m_237115_("item." + id.getNamespace() + "." + id.m_135815_());
    }

    public static class Properties {
        private boolean fireResistant;
        private int maxDamage;

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        Properties defaultDurability(int durability) {
            maxDamage = durability;
            return this;
        }
    }
}
