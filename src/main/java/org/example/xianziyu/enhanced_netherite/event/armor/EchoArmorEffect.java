/*
 * Static helpers for the echo set: a full-set test over the four armor slots, halving hurt amounts
 * from a Warden source, healing in one biome every twentieth tick, and a constant keep-items
 * answer. None of them keeps state between calls.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 回响套装效果
 * 1. Warden伤害 -50%
 * 2. 在Deep Dark群系中缓慢恢复生命
 */
public class EchoArmorEffect {

    /**
     * 检查是否穿戴了完整的回响套装
     * @param player 玩家
     * @return true 如果穿戴了完整的回响套装
     */
    public static boolean isFullSetEcho(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        // All four slots must match. An empty or different stack in any slot gives false, and the
        // check stops at the first mismatch.
        return boots.m_150930_(NetheriteArmor.ECHO_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.ECHO_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.ECHO_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.ECHO_NETHERITE_HELMET.get());
    }

    /**
     * 减少Warden造成的伤害
     * @param event 受伤事件
     */
    public static void applyWardenDamageReduction(LivingHurtEvent event) {
        // Only the source's m_7639_ result is inspected. Warden damage is halved, e.g. 30 becomes
        // 15, and other sources pass unchanged.
        if (event.getSource().m_7639_() instanceof Warden) {
            event.setAmount(event.getAmount() * 0.5f);  // 减少50%伤害
        }
    }

    /**
     * Deep Dark群系中缓慢恢复生命
     * @param player 玩家
     */
    public static void healInDeepDark(Player player) {
        // 检查是否在Deep Dark群系
        if (player.m_9236_().m_204166_(player.m_20183_()).m_203565_(Biomes.f_220594_)) {
            // 每秒恢复2点生命
            if (player.f_19797_ % 20 == 0) {
                // Heals only on ticks where f_19797_ is a multiple of 20, e.g. 40 or 60 but not
                // 41, and only while the biome at the player's block matches Biomes.f_220594_.
                player.m_5634_(2.0f);
            }
        }
    }

    /**
     * 是否保留所有物品
     * @return 总是 true
     */
    public static boolean shouldKeepAllItems() {
        return true;
    }
}
