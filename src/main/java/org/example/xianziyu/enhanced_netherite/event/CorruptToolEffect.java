package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 腐蚀下界合金工具效果
 * 包括时运加成
 */
public class CorruptToolEffect {

    /**
     * 获取腐蚀工具的时运加成数值
     *
     * @param player   玩家
     * @param toolItem 腐蚀工具
     * @return 时运加成数值
     */
    public static int getFortuneBonus(Player player, RegistryObject<Item> toolItem) {
        // Only the stack from m_21205_() is checked. Any other tool returns 0.
        ItemStack tool = player.m_21205_();
        if (!tool.m_150930_(toolItem.get())) {
            return 0;
        }

        int armorCount = 0;
        for (ItemStack armor : player.m_6168_()) {
            if (isCorruptArmor(armor)) {
                armorCount++;
            }
        }

        // Each worn corrupt armor piece gives 2 fortune, so four pieces give 8. This uses the same
        // count as the looting bonus in CorruptAttackEffect, so the two bonuses stay equal.
        return armorCount * 2;
    }

    /**
     * 腐蚀工具报告的附魔等级：破坏方块时时运加上 getFortuneBonus
     *
     * @param level       工具本身的附魔等级
     * @param enchantment 被查询的附魔
     * @param toolItem    腐蚀工具
     * @return 附魔等级
     */
    public static int getEnchantmentLevel(int level, Enchantment enchantment, RegistryObject<Item> toolItem) {
        // The block's loot asks the tool for its Fortune level with no player at hand. Only while
        // PlayerContext holds the breaking player is the bonus added.
        Player player = PlayerContext.getCurrentPlayer();
        if (enchantment != Enchantments.f_44987_ || player == null) {
            return level;
        }
        return level + getFortuneBonus(player, toolItem);
    }

    /**
     * 判断是否为腐蚀盔甲
     *
     * @param stack 物品栈
     * @return 如果为腐蚀盔甲返回 true
     */
    private static boolean isCorruptArmor(ItemStack stack) {
        return stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_BOOTS.get());
    }
}
