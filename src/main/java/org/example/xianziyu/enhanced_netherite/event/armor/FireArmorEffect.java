/*
 * Holds only a full-set test for the fire set: the player counts as wearing it when the feet,
 * legs, chest and head slots each hold the matching fire item.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 火焰套装效果
 */
public class FireArmorEffect {

    /**
     * 检查是否穿戴了完整的火焰套装
     * @param player 玩家
     * @return true 如果穿戴了完整的火焰套装
     */
    public static boolean isFullSetFire(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        // Returns false as soon as one slot fails, e.g. a bare head slot with the other three
        // pieces worn.
        return boots.m_150930_(NetheriteArmor.FIRE_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.FIRE_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.FIRE_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.FIRE_NETHERITE_HELMET.get());
    }
}
