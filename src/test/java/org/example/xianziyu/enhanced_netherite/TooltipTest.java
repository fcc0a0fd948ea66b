/*
 * Checks item tooltips as text. Without Shift a tooltip shows the name, a blank line and a hint,
 * and with Shift it shows the detail lines. In neither state may any registered item's line be
 * left as an unresolved key.
 */
package org.example.xianziyu.enhanced_netherite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TooltipTest extends ModFixture {
    private static List<String> lines(String name) {
        return new ItemStack(item(name)).getTooltipLines().stream().map(Component::getString).toList();
    }

    @AfterEach
    void releaseShift() {
        Screen.setShiftDown(false);
    }

    @Test
    void corruptSwordShowsTheShiftHintThenItsDetails() {
        assertEquals(List.of("Corrupt Netherite Sword", "", "Hold [Shift] for details"), lines("corrupt_netherite_sword"));

        Screen.setShiftDown(true);
        assertEquals(List.of("Corrupt Netherite Sword", "",
                "This weapon deals +7% damage per corrupt armor piece worn",
                "+2 Looting per corrupt armor piece worn",
                "When hurt, held and worn corrupt gear repairs damage x 1% durability",
                "Mending is removed once in inventory, repairing 10% of max durability"), lines("corrupt_netherite_sword"));
    }

    @Test
    void everyLineOfEveryItemIsText() {
        // Every registered item is checked with Shift both up and down; a line that still begins
        // with item. or tooltip. means its key was never turned into text.
        for (boolean shift : new boolean[]{false, true}) {
            Screen.setShiftDown(shift);
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                for (String line : lines(ForgeRegistries.ITEMS.getKey(item).m_135815_())) {
                    assertFalse(line.startsWith("item.") || line.startsWith("tooltip."), line);
                }
            }
        }
    }
}
