// Stand-in for Minecraft's HoeItem: a hoe of a tier. Its attack damage and speed feed the game's
// attribute modifiers, which no job here reads, so they are not kept.
package net.minecraft.world.item;

public class HoeItem extends TieredItem {
    public HoeItem(Tiers tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
    }
}
