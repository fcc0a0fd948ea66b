/*
 * Declares ten netherite-tier pickaxes as deferred entries under the mod id "enhanced_netherite",
 * sharing one item namespace with the other tool registers, so every name here must stay distinct
 * from theirs. Suppliers run only when ITEMS has been registered on the mod event bus and the item
 * registry event fires; until then the RegistryObject fields cannot be resolved to items. Nine
 * variants are plain PickaxeItem instances with identical arguments; the corrupt one overrides its
 * enchantment level through CorruptToolEffect.
 */
package org.example.xianziyu.enhanced_netherite.item.tool;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.event.CorruptToolEffect;

/**
 * Every pickaxe here deals 1 base + 4 from the netherite tier + 1 = 6 damage and attacks at 4.0 −
 * 2.8 = 1.2 per second, so changing one variant's stats means editing its own constructor call.
 */
public class NetheritePickaxe {
    // 创建物品注册器（使用你的模组ID）
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "enhanced_netherite");

    // ========== 10种下界合金镐 ==========
    // 1. 腐化下界合金镐
    public static final RegistryObject<Item> CORRUPT_NETHERITE_PICKAXE = ITEMS.register("corrupt_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()) {
                // The override hangs off an anonymous PickaxeItem subclass created inside the
                // supplier, so each registry event builds exactly one such instance for this
                // entry.
                @Override
                public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
                    // The stack's own level comes from super and is handed, with the enchantment
                    // and this entry's RegistryObject, to CorruptToolEffect, whose answer is
                    // returned as is. Qualifying with NetheritePickaxe avoids the compile error
                    // for a simple-name self-reference in the field's initializer; the field is
                    // already assigned when an item instance exists to call this.
                    return CorruptToolEffect.getEnchantmentLevel(super.getEnchantmentLevel(stack, enchantment), enchantment, NetheritePickaxe.CORRUPT_NETHERITE_PICKAXE);
                }
            });

    // 2. 回响下界合金镐
    public static final RegistryObject<Item> ECHO_NETHERITE_PICKAXE = ITEMS.register("echo_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 3. 末影下界合金镐
    public static final RegistryObject<Item> ENDER_NETHERITE_PICKAXE = ITEMS.register("ender_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 4. 羽毛下界合金镐
    public static final RegistryObject<Item> FEATHER_NETHERITE_PICKAXE = ITEMS.register("feather_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 5. 火焰下界合金镐
    public static final RegistryObject<Item> FIRE_NETHERITE_PICKAXE = ITEMS.register("fire_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 6. 黄金下界合金镐
    public static final RegistryObject<Item> GOLD_NETHERITE_PICKAXE = ITEMS.register("gold_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 7. 幻翼下界合金镐
    public static final RegistryObject<Item> PHANTOM_NETHERITE_PICKAXE = ITEMS.register("phantom_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 8. 毒液下界合金镐
    public static final RegistryObject<Item> POISON_NETHERITE_PICKAXE = ITEMS.register("poison_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 9. 水下界合金镐
    public static final RegistryObject<Item> WATER_NETHERITE_PICKAXE = ITEMS.register("water_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));

    // 10. 凋零下界合金镐
    public static final RegistryObject<Item> WITHER_NETHERITE_PICKAXE = ITEMS.register("wither_netherite_pickaxe",
            () -> new PickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));
}
