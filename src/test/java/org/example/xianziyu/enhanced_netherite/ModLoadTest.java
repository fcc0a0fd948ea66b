/*
 * Checks what registration produced once the fixture has booted the mod. It covers each family's
 * ingot, its four armor pieces and five tools with their expected classes and stats, the
 * registry's total count, and the creative tab's icon and order. FAMILIES drives every loop, so
 * the count of 100 and the tab order both follow from it.
 */
package org.example.xianziyu.enhanced_netherite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.ForgeHost;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest extends ModFixture {
    private static final String[] FAMILIES = {"corrupt", "echo", "ender", "feather", "fire", "gold", "phantom", "poison", "water", "wither"};
    private static final String[] ARMOR = {"helmet", "chestplate", "leggings", "boots"};
    private static final String[] TOOLS = {"sword", "axe", "pickaxe", "shovel", "hoe"};
    private static final List<Class<?>> TOOL_CLASSES = List.of(SwordItem.class, AxeItem.class, PickaxeItem.class, ShovelItem.class, HoeItem.class);

    @Test
    void everyItemIsRegisteredWithTheStatsOfItsClass() {
        // durability and defense are indexed like ARMOR, helmet first: 407 and 3 belong to the
        // helmet, 481 and 3 to the boots.
        int[] durability = {407, 592, 555, 481};
        int[] defense = {3, 8, 6, 3};
        for (String family : FAMILIES) {
            Item ingot = item(family + "_netherite_ingot");
            assertTrue(ingot.isFireResistant(), family);
            for (int i = 0; i < ARMOR.length; i++) {
                ArmorItem armor = (ArmorItem) item(family + "_netherite_" + ARMOR[i]);
                ArmorMaterial material = armor.getMaterial();
                assertTrue(armor.isFireResistant());
                assertEquals(durability[i], new ItemStack(armor).m_41776_());
                assertEquals(defense[i], armor.getDefense());
                assertEquals(15, material.m_6646_());
                assertEquals(3.0F, material.m_6651_());
                assertEquals(0.1F, material.m_6649_());
                // The material's repair ingredient must accept the family's own ingot and refuse
                // another family's; gold is tested against the fire ingot because the gold ingot
                // is its own.
                assertTrue(material.m_6230_().test(new ItemStack(ingot)));
                assertFalse(material.m_6230_().test(new ItemStack(item((family.equals("gold") ? "fire" : "gold") + "_netherite_ingot"))));
            }
            for (int i = 0; i < TOOLS.length; i++) {
                Item tool = item(family + "_netherite_" + TOOLS[i]);
                assertInstanceOf(TOOL_CLASSES.get(i), tool);
                assertEquals(Tiers.NETHERITE, ((TieredItem) tool).getTier());
                assertEquals(2031, new ItemStack(tool).m_41776_());
                assertTrue(tool.isFireResistant());
            }
        }
        // 10 families × (4 armor + 5 tools + 1 ingot) = 100, and the whole registry must hold
        // exactly these.
        assertEquals(100, ForgeRegistries.ITEMS.getValues().size());
    }

    @Test
    void creativeTabHoldsTheHundredItemsInDisplayOrder() {
        // The tab is looked up by id in ForgeHost's tab registry and must be the same object that
        // Enhanced_netherite.ENHANCED_NETHERITE_TAB holds.
        CreativeModeTab tab = ForgeHost.CREATIVE_MODE_TABS.getValue(new ResourceLocation(Enhanced_netherite.MODID, "enhanced_netherite_tab"));
        assertSame(Enhanced_netherite.ENHANCED_NETHERITE_TAB.get(), tab);
        assertSame(item("corrupt_netherite_ingot"), tab.getIconItem().m_41720_());

        // The expected order is each family's nine gear items, armor before tools, family by
        // family, and only after all of them the ten ingots in family order.
        List<String> expected = new ArrayList<>();
        for (String family : FAMILIES) {
            for (String kind : List.of("helmet", "chestplate", "leggings", "boots", "sword", "axe", "pickaxe", "shovel", "hoe")) {
                expected.add(family + "_netherite_" + kind);
            }
        }
        for (String family : FAMILIES) {
            expected.add(family + "_netherite_ingot");
        }
        // Each displayed stack is turned into its registry key path so the two lists compare as
        // plain strings.
        assertEquals(expected, tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
    }
}
