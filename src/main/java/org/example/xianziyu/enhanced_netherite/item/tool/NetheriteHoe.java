/*
 * Registers ten netherite-tier hoes in a DeferredRegister for the mod id "enhanced_netherite"; no
 * HoeItem is built until ITEMS is attached to the mod event bus and the item registry event runs
 * each supplier once. All ten share tier, damage, speed and properties and differ only by registry
 * name, except that the corrupt hoe sends its enchantment-level lookup through CorruptToolEffect.
 * Registry names must not clash with those of the axe, pickaxe and shovel registers, which use the
 * same mod id in the same item registry.
 */
package org.example.xianziyu.enhanced_netherite.item.tool;

import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.event.CorruptToolEffect;

/**
 * Only static fields live here; each RegistryObject resolves only after registration has run its
 * supplier. Each hoe deals 1 base + 4 from the netherite tier − 4 = 1 damage and swings at 4.0 +
 * 0.0 = 4.0 attacks per second.
 */
public class NetheriteHoe {
    // 创建物品注册器（使用你的模组ID）
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_netherite");

    // ========== 10种下界合金锄 ==========
    // 1. 腐化下界合金锄
    public static final RegistryObject<Item> CORRUPT_NETHERITE_HOE = ITEMS.register("corrupt_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()) {
                // The anonymous subclass exists only for this override, so the corrupt hoe is a
                // HoeItem subtype while the other nine are plain HoeItem instances.
                @Override
                public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
                    // super supplies the level recorded on the stack, and CorruptToolEffect's
                    // result replaces it unchanged. The class-qualified name is needed because a
                    // simple name inside the field's own initializer is rejected as a
                    // self-reference; once this runs, the supplier has finished and the field is
                    // set.
                    return CorruptToolEffect.getEnchantmentLevel(super.getEnchantmentLevel(stack, enchantment), enchantment, NetheriteHoe.CORRUPT_NETHERITE_HOE);
                }
            });

    // 2. 回响下界合金锄
    public static final RegistryObject<Item> ECHO_NETHERITE_HOE = ITEMS.register("echo_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 3. 末影下界合金锄
    public static final RegistryObject<Item> ENDER_NETHERITE_HOE = ITEMS.register("ender_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 4. 羽毛下界合金锄
    public static final RegistryObject<Item> FEATHER_NETHERITE_HOE = ITEMS.register("feather_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 5. 火焰下界合金锄
    public static final RegistryObject<Item> FIRE_NETHERITE_HOE = ITEMS.register("fire_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 6. 黄金下界合金锄
    public static final RegistryObject<Item> GOLD_NETHERITE_HOE = ITEMS.register("gold_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 7. 幻翼下界合金锄
    public static final RegistryObject<Item> PHANTOM_NETHERITE_HOE = ITEMS.register("phantom_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 8. 毒液下界合金锄
    public static final RegistryObject<Item> POISON_NETHERITE_HOE = ITEMS.register("poison_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 9. 水下界合金锄
    public static final RegistryObject<Item> WATER_NETHERITE_HOE = ITEMS.register("water_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));

    // 10. 凋零下界合金锄
    public static final RegistryObject<Item> WITHER_NETHERITE_HOE = ITEMS.register("wither_netherite_hoe",
            () -> new HoeItem(Tiers.NETHERITE, -4, 0.0F, new Item.Properties().m_41486_()));
}
