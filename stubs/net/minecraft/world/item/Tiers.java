// Stand-in for Minecraft's Tiers: the tool tier the mod uses, with its durability.
package net.minecraft.world.item;

public enum Tiers {
    NETHERITE(2031);

    private final int uses;

    Tiers(int uses) {
        this.uses = uses;
    }

    public int getUses() {
        return uses;
    }
}
