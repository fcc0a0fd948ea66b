/*
 * Supplies the gold set's perks: a full-set test, a Luck effect at amplifier 1 with its particles
 * hidden, and clearing the targets of piglin-family mobs. Both perk methods recheck the full set
 * themselves, so callers may pass any player.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 黄金套装效果
 * 1. 拥有 Luck II 效果
 * 2. 猪灵和僵尸猪灵不会主动将玩家作为目标
 */
public class GoldArmorEffect {

    /**
     * 检查是否穿戴了完整的黄金套装
     * @param player 玩家
     * @return true 如果穿戴了完整的黄金套装
     */
    public static boolean isFullSetGold(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        return boots.m_150930_(NetheriteArmor.GOLD_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.GOLD_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.GOLD_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.GOLD_NETHERITE_HELMET.get());
    }

    /**
     * 施加或更新 Luck 效果
     * @param player 玩家
     */
    public static void applyLuckEffect(Player player) {
        // Nothing removes Luck here, so a player who takes off the set keeps any Luck already
        // given until its 400 ticks end. While the set is worn, Luck is added only when it is
        // absent or below amplifier 1, so an active Luck II is not refreshed before it lapses.
        if (!isFullSetGold(player)) {
            return;
        }

        // Luck II 效果（等级参数1）
        if (!player.m_21023_(MobEffects.f_19621_) || player.m_21124_(MobEffects.f_19621_).m_19564_() < 1) {
            // 持续 20 秒 (400 ticks)
            player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 400, 1, false, false, true));
        }
    }

    /**
     * 判断是否为猪灵或僵尸猪灵
     * @param entity 实体
     * @return true 如果是猪灵或僵尸猪灵
     */
    public static boolean isPiglinFamily(LivingEntity entity) {
        // Two tests are needed because ZombifiedPiglin does not extend AbstractPiglin in the
        // game's class tree.
        return entity instanceof AbstractPiglin || entity instanceof ZombifiedPiglin;
    }

    /**
     * 阻止猪灵/僵尸猪灵将玩家作为目标
     * @param piglin 猪灵
     * @param player 玩家
     */
    public static void neutralizePiglinTarget(LivingEntity piglin, Player player) {
        if (!isFullSetGold(player)) {
            return;
        }

        // The piglin-family test comes first. The Mob pattern then binds the cast that the three
        // null-argument calls below need.
        if (isPiglinFamily(piglin) && piglin instanceof Mob mob) {
            // 清除目标
            mob.m_6703_(null);
            mob.m_6710_(null);
            mob.m_6598_(null);
        }
    }
}
