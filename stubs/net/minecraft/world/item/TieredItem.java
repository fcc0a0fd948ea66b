// Stand-in for Minecraft's TieredItem: an item of a tool tier, as durable as the tier.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tiers tier;

    public TieredItem(Tiers tier, Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
        this.tier = tier;
    }

    public Tiers getTier() {
        return tier;
    }
}
