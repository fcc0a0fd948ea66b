/*
 * Gives the poison set a full-set test over the four armor slots, plus a check of whether a living
 * entity's m_6336_ result is the MobType constant f_21642_.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 剧毒套装效果
 */
public class PoisonArmorEffect {

    /**
     * 检查是否穿戴了完整的剧毒套装
     * @param player 玩家
     * @return true 如果穿戴了完整的剧毒套装
     */
    public static boolean isFullSetPoison(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        // False at the first slot that fails, e.g. three poison pieces worn with any other boots.
        return boots.m_150930_(NetheriteArmor.POISON_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.POISON_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.POISON_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.POISON_NETHERITE_HELMET.get());
    }

    /**
     * 判断是否为节肢动物
     * @param entity 目标实体
     * @return true 如果是节肢动物
     */
    public static boolean isArthropod(LivingEntity entity) {
        // Compared by reference to the enum constant, so any other MobType returns false.
        return entity.m_6336_() == MobType.f_21642_;
    }
}
