package org.example.xianziyu.enhanced_netherite;

import host.ForgeHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;

/** Boots the mod once through the host's part, as Forge loads it; tests then post events on the bus. */
public abstract class ModFixture {
    private static final String[] PIECES = {"boots", "leggings", "chestplate", "helmet"};
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};

    @BeforeAll
    static void bootMod() throws Exception {
        ForgeHost.boot();
    }

    /** The registered item enhanced_netherite:name. */
    protected static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(Enhanced_netherite.MODID, name));
    }

    /** A player in a new server level. */
    protected static Player player() {
        return new Player(new ServerLevel());
    }

    /** Puts the family's item (e.g. "sword") in the player's main hand and returns the stack. */
    protected static ItemStack hold(Player player, String family, String kind) {
        ItemStack stack = new ItemStack(item(family + "_netherite_" + kind));
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return stack;
    }

    /** Puts the first pieces of the family's armor on: boots, then leggings, chestplate, helmet. */
    protected static void wear(Player player, String family, int pieces) {
        for (int i = 0; i < pieces; i++) {
            player.setItemSlot(SLOTS[i], new ItemStack(item(family + "_netherite_" + PIECES[i])));
        }
    }
}
