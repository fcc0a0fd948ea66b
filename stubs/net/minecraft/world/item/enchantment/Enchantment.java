// Stand-in for Minecraft's Enchantment: the identity of an enchantment; stacks keep their levels.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
