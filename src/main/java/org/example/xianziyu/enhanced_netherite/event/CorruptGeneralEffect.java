/*
 * Identifies corrupt netherite gear and applies its two upkeep effects. Mending is stripped with a
 * one-time durability refund, and held and worn gear is repaired in proportion to damage taken.
 * Both removeMendingAndRepair and repairCorruptStack check isCorruptEquipment first. That check
 * accepts the four armor items, or any item whose registry path starts with corrupt_netherite_.
 * Durability is restored by lowering the m_41773_ value through m_41721_, clamped at 0.
 */
package org.example.xianziyu.enhanced_netherite.event;

import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 腐蚀下界合金装备常驻效果
 * 包括修补剥夺和耐久值恢复
 */
public class CorruptGeneralEffect {

    /**
     * 判断物品是否为腐蚀装备（通过盔甲物品或 ID 前缀判断）
     *
     * @param stack 物品栈
     * @return 如果为腐蚀装备返回 true
     */
    public static boolean isCorruptEquipment(ItemStack stack) {
        // An m_41619_ stack is rejected before its item's registry path is read.
        if (stack.m_41619_()) return false;

        if (stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_BOOTS.get())) {
            return true;
        }

        // Any item whose path starts with the prefix qualifies, not just the four armor pieces
        // checked above.
        String name = stack.m_41720_().m_204114_().m_205785_().m_135782_().m_135815_();
        return name.startsWith("corrupt_netherite_");
    }

    /**
     * 立即移除物品的修补附魔并恢复耐久值
     *
     * @param stack 物品栈
     */
    public static void removeMendingAndRepair(ItemStack stack) {
        if (!isCorruptEquipment(stack)) return;

        // 移除修补附魔
        if (stack.getEnchantmentLevel(Enchantments.f_44962_) > 0) {
            Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(stack);
            enchants.remove(Enchantments.f_44962_);
            EnchantmentHelper.m_44865_(enchants, stack);

            if (stack.m_41768_()) {
                // 恢复 10% 耐久值
                int repairAmount = (int) (stack.m_41776_() * 0.10f);
                // The max(0) keeps the value from going below zero when fewer than repairAmount
                // points are missing.
                stack.m_41721_(Math.max(0, stack.m_41773_() - repairAmount));
            }
        }
    }

    /**
     * 玩家受到伤害时修复手持和穿戴的腐蚀物品
     *
     * @param damageAmount 伤害数值
     * @param player       玩家
     */
    public static void repairCorruptItemsOnDamage(float damageAmount, Player player) {
        // Zero or negative damage repairs nothing.
        if (damageAmount <= 0) return;

        // 修复主手和副手物品
        repairCorruptStack(player.m_21205_(), damageAmount);
        // Hand stacks get no outer check here because repairCorruptStack filters them itself.
        repairCorruptStack(player.m_21206_(), damageAmount);

        // 修复护甲栏物品
        for (ItemStack armor : player.m_6168_()) {
            if (isCorruptEquipment(armor)) {
                repairCorruptStack(armor, damageAmount);
            }
        }
    }

    /**
     * 修复单个腐蚀物品堆栈
     *
     * @param stack        物品栈
     * @param damageAmount 伤害数值
     */
    private static void repairCorruptStack(ItemStack stack, float damageAmount) {
        if (stack.m_41768_() && isCorruptEquipment(stack)) {
            // 计算修复值：伤害值 × 最大耐久的 1%
            int repairAmount = Math.round(damageAmount * (stack.m_41776_() * 0.01f));
            // A small hit on a low-durability item can round to 0, and then the stack is left
            // alone. For example, 0.2 damage at 100 durability gives round(0.2) = 0.
            if (repairAmount > 0) {
                stack.m_41721_(Math.max(0, stack.m_41773_() - repairAmount));
            }
        }
    }
}
