/*
 * Gives the ender weapon two effects on Endermen. The first is a 4% damage increase when the
 * attacker's m_21205_ stack is the given weapon. The second is a mark in the target's persistent
 * data, which EnderGeneralEvents reads to block teleporting until the mark's expiry on the
 * m_46467_ clock.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 末影下界合金物品攻击相关效果
 * 包括对末影人的攻击伤害加成
 */
public class EnderAttackEffect {

    /**
     * 处理伤害提升
     *
     * @param event      伤害事件
     * @param weaponItem 末影武器
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        ItemStack weapon = player.m_21205_();
        if (!weapon.m_150930_(weaponItem.get())) {
            return;
        }

        if (event.getEntity() instanceof EnderMan) {
            // For example, 10 damage becomes 10.4.
            event.setAmount(event.getAmount() * 1.04f);
        }
    }

    /**
     * 标记末影人，使其 10s 不传送
     *
     * @param target 目标实体
     */
    public static void markEnderman(LivingEntity target) {
        // Non-Endermen are skipped, and so is the side where m_5776_ is true.
        if (!(target instanceof EnderMan) || target.m_9236_().m_5776_()) return;

        // The stored value is an absolute time, the current m_46467_ value plus 200. The teleport
        // check compares it straight against the clock.
        long expiry = target.m_9236_().m_46467_() + 200L; // 10s
        target.getPersistentData().m_128356_("ender_stop_teleport", expiry);
    }
}
