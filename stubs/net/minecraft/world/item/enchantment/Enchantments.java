// Stand-in for Minecraft's Enchantments: the enchantments the mod and its loot read.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44962_ = new Enchantment(); // mending
    public static final Enchantment f_44981_ = new Enchantment(); // fire aspect
    public static final Enchantment f_44982_ = new Enchantment(); // looting
    public static final Enchantment f_44987_ = new Enchantment(); // fortune
}
