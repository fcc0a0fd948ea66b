// Stand-in for Minecraft's AxeItem: an axe of a tier. Its attack damage and speed feed the game's
// attribute modifiers, which no job here reads, so they are not kept.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
    public AxeItem(Tiers tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
    }
}
