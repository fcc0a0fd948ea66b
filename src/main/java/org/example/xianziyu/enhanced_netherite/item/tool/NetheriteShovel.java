/*
 * Sets up ten netherite-tier shovels in a DeferredRegister bound to "enhanced_netherite", the same
 * mod id and item registry as the axe, hoe and pickaxe registers, so names must be unique across
 * all four. The lambdas are stored, not run: each ShovelItem is constructed once, when ITEMS is on
 * the mod event bus and item registration happens, and the RegistryObject fields resolve only
 * afterwards. The variants share identical constructor arguments; only the corrupt shovel adds
 * behaviour, by routing enchantment levels through CorruptToolEffect.
 */
package org.example.xianziyu.enhanced_netherite.item.tool;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.event.CorruptToolEffect;

/**
 * Each shovel deals 1 base + 4 from the netherite tier + 1.5 = 6.5 damage and attacks at 4.0 − 3.0
 * = 1.0 per second; the float modifier allows the half point that the hoe's and pickaxe's integer
 * arguments cannot give.
 */
public class NetheriteShovel {
    // 创建物品注册器（使用你的模组ID）
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_netherite");

    // ========== 10种下界合金锹 ==========
    // 1. 腐化下界合金锹
    public static final RegistryObject<Item> CORRUPT_NETHERITE_SHOVEL = ITEMS.register("corrupt_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()) {
                // Only the corrupt shovel gets this anonymous subclass; the other nine use
                // ShovelItem unchanged, so their enchantment levels come straight from the stack.
                @Override
                public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
                    // super yields the level stored on the stack, and the value CorruptToolEffect
                    // returns for it, the enchantment and this shovel's RegistryObject becomes the
                    // result. The field is named through its class because an unqualified
                    // self-reference inside its own initializer does not compile; by call time the
                    // supplier has finished and the field holds its RegistryObject.
                    return CorruptToolEffect.getEnchantmentLevel(super.getEnchantmentLevel(stack, enchantment), enchantment, NetheriteShovel.CORRUPT_NETHERITE_SHOVEL);
                }
            });

    // 2. 回响下界合金锹
    public static final RegistryObject<Item> ECHO_NETHERITE_SHOVEL = ITEMS.register("echo_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 3. 末影下界合金锹
    public static final RegistryObject<Item> ENDER_NETHERITE_SHOVEL = ITEMS.register("ender_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 4. 羽毛下界合金锹
    public static final RegistryObject<Item> FEATHER_NETHERITE_SHOVEL = ITEMS.register("feather_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 5. 火焰下界合金锹
    public static final RegistryObject<Item> FIRE_NETHERITE_SHOVEL = ITEMS.register("fire_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 6. 黄金下界合金锹
    public static final RegistryObject<Item> GOLD_NETHERITE_SHOVEL = ITEMS.register("gold_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 7. 幻翼下界合金锹
    public static final RegistryObject<Item> PHANTOM_NETHERITE_SHOVEL = ITEMS.register("phantom_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 8. 毒液下界合金锹
    public static final RegistryObject<Item> POISON_NETHERITE_SHOVEL = ITEMS.register("poison_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 9. 水下界合金锹
    public static final RegistryObject<Item> WATER_NETHERITE_SHOVEL = ITEMS.register("water_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));

    // 10. 凋零下界合金锹
    public static final RegistryObject<Item> WITHER_NETHERITE_SHOVEL = ITEMS.register("wither_netherite_shovel",
            () -> new ShovelItem(Tiers.NETHERITE, 1.5F, -3.0F, new Item.Properties().m_41486_()));
}
