package org.example.xianziyu.enhanced_netherite.item.tool;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.event.CorruptToolEffect;

/**
 * Holds the ten axe variants in their own register under the mod id "enhanced_netherite". Nothing
 * is created until ITEMS is registered on the mod event bus; each supplier then runs once, at
 * registry time. Every variant uses the same stats, so they differ only by registry name (the
 * corrupt axe also reports CorruptToolEffect's Fortune bonus). Names
 * must stay unique across all four tool registers, since they share one namespace. Damage is 1
 * base + 4 from the tier + 5 = 10, and attack speed is 4.0 − 3.0 = 1.0.
 */
public class NetheriteAxe {
    // 创建物品注册器（使用你的模组ID）
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_netherite");

    // ========== 10种下界合金斧 ==========
    // 1. 腐化下界合金斧
    public static final RegistryObject<Item> CORRUPT_NETHERITE_AXE = ITEMS.register("corrupt_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()) {
                @Override
                public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
                    return CorruptToolEffect.getEnchantmentLevel(super.getEnchantmentLevel(stack, enchantment), enchantment, NetheriteAxe.CORRUPT_NETHERITE_AXE);
                }
            });

    // 2. 回响下界合金斧
    public static final RegistryObject<Item> ECHO_NETHERITE_AXE = ITEMS.register("echo_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 3. 末影下界合金斧
    public static final RegistryObject<Item> ENDER_NETHERITE_AXE = ITEMS.register("ender_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 4. 羽毛下界合金斧
    public static final RegistryObject<Item> FEATHER_NETHERITE_AXE = ITEMS.register("feather_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 5. 火焰下界合金斧
    public static final RegistryObject<Item> FIRE_NETHERITE_AXE = ITEMS.register("fire_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 6. 黄金下界合金斧
    public static final RegistryObject<Item> GOLD_NETHERITE_AXE = ITEMS.register("gold_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 7. 幻翼下界合金斧
    public static final RegistryObject<Item> PHANTOM_NETHERITE_AXE = ITEMS.register("phantom_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 8. 毒液下界合金斧
    public static final RegistryObject<Item> POISON_NETHERITE_AXE = ITEMS.register("poison_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 9. 水下界合金斧
    public static final RegistryObject<Item> WATER_NETHERITE_AXE = ITEMS.register("water_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));

    // 10. 凋零下界合金斧
    public static final RegistryObject<Item> WITHER_NETHERITE_AXE = ITEMS.register("wither_netherite_axe",
            () -> new AxeItem(Tiers.NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));
}
