// Stand-in for Minecraft's ShovelItem: a shovel of a tier. Its attack damage and speed feed the game's
// attribute modifiers, which no job here reads, so they are not kept.
package net.minecraft.world.item;

public class ShovelItem extends TieredItem {
    public ShovelItem(Tiers tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
    }
}
