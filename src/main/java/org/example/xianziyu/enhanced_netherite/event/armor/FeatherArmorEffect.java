package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 羽毛套装效果
 * 1. 90% 摔落伤害减免
 * 2. 免疫 Slow Falling
 */
public class FeatherArmorEffect {

    /**
     * 检查是否穿戴了完整的羽毛套装
     * @param player 玩家
     * @return true 如果穿戴了完整的羽毛套装
     */
    public static boolean isFullSetFeather(Player player) {
        // Each slot must hold its own feather piece. An empty slot or any other item returns
        // false.
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        return boots.m_150930_(NetheriteArmor.FEATHER_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.FEATHER_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.FEATHER_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.FEATHER_NETHERITE_HELMET.get());
    }

    /**
     * 每 tick 移除 Slow Falling 效果（免疫）
     * @param player 玩家
     */
    public static void onPlayerTick(Player player) {
        // Without the full set Slow Falling stays, even with three pieces worn.
        if (!isFullSetFeather(player)) {
            return;
        }

        // 移除 Slow Falling 效果（免疫状态效果）
        if (player.m_21023_(MobEffects.f_19591_)) {
            // Because this runs every tick, any newly applied Slow Falling is cleared on the next
            // tick.
            player.m_21195_(MobEffects.f_19591_);
        }
    }

    /**
     * 90% 摔落伤害减免
     * 使用 Forge 的 LivingFallEvent，通过设置 damageMultiplier 来实现
     * @param event 摔落事件
     */
    public static void reduceFallDamage(LivingFallEvent event) {
        // 设置伤害倍率为 0.1（即减免 90% 伤害）
        event.setDamageMultiplier(0.1f);
    }
}
