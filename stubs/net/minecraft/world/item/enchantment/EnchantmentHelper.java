// Stand-in for Minecraft's EnchantmentHelper (as Forge patches it): reads and writes the enchantments
// stored on a stack; a level is asked of the stack, which asks its item.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        return stack.getEnchantments();
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        stack.setEnchantments(enchantments);
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.m_41619_() ? 0 : stack.getEnchantmentLevel(enchantment);
    }
}
