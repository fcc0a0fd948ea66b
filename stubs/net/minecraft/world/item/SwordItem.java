// Stand-in for Minecraft's SwordItem: a sword of a tier. Its attack damage and speed feed the game's
// attribute modifiers, which no job here reads, so they are not kept.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tiers tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
    }
}
