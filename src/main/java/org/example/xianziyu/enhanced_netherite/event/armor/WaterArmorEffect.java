/*
 * Applies the water set's perks: a full-set test, removal of MobEffects.f_19599_, a doubled
 * swim-speed modifier and a full air supply. Only updateSwimSpeed checks the set itself, adding or
 * removing its UUID-keyed modifier so repeated calls neither stack it nor leave it behind. The
 * other two methods act on any player passed to them.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import java.util.UUID;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 潜水套装效果
 * 1. 游泳速度 +100%
 * 2. 免疫挖掘疲劳
 * 3. 空气值保持为最大值
 */
public class WaterArmorEffect {

    // 游泳速度修饰符 UUID
    private static final UUID SWIM_SPEED_UUID = UUID.fromString("a1f2c3d4-5e6f-7a8b-9c0d-1e2f3a4b5c6d");

    /**
     * 检查是否穿戴了完整的潜水套装
     * @param player 玩家
     * @return true 如果穿戴了完整的潜水套装
     */
    public static boolean isFullSetWater(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        // Any slot that fails ends the check, e.g. all four water pieces but an empty head slot
        // gives false.
        return boots.m_150930_(NetheriteArmor.WATER_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.WATER_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.WATER_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.WATER_NETHERITE_HELMET.get());
    }

    /**
     * 移除挖掘疲劳效果（免疫）
     * @param player 玩家
     */
    public static void removeMiningFatigue(Player player) {
        // The has-check first means a player without the effect triggers no removal call.
        if (player.m_21023_(MobEffects.f_19599_)) {
            player.m_21195_(MobEffects.f_19599_);
        }
    }

    /**
     * 更新并施加游泳速度加成（+100%）
     * @param player 玩家
     */
    public static void updateSwimSpeed(Player player) {
        AttributeInstance swimSpeed = player.m_21051_(ForgeMod.SWIM_SPEED.get());
        if (swimSpeed == null) {
            return;
        }

        if (isFullSetWater(player)) {
            // 检查是否已施加
            if (swimSpeed.m_22111_(SWIM_SPEED_UUID) == null) {
                // MULTIPLY_BASE with 1.0 adds the base once more, e.g. a base of 1.0 becomes 2.0.
                // The lookup above keeps a single copy when this runs every tick.
                swimSpeed.m_22125_(new AttributeModifier(
                        SWIM_SPEED_UUID,
                        "Water armor swim boost",
                        1.0,  // 增加100%
                        AttributeModifier.Operation.MULTIPLY_BASE
                ));
            }
        } else {
            // 移除修饰符
            swimSpeed.m_22120_(SWIM_SPEED_UUID);
        }
    }

    /**
     * 阻止消耗空气值
     * @param player 玩家
     */
    public static void fixAirSupply(Player player) {
        // 保持空气值为最大值
        player.m_20301_(player.m_6062_());
    }
}
