/*
 * Scales the damage and the looting level of hits made by a player whose m_21205_ stack is the
 * given weapon, by how many of the four corrupt netherite armor pieces show up in the player's
 * m_6168_ stacks. Both handlers share one gate: the attacker from m_7639_ must be a Player, and
 * the weapon must match. They also share one count, which getWornCorruptArmorCount builds by
 * running isCorruptArmor on each stack. With no such armor worn, neither event is changed.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.registries.RegistryObject;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 腐蚀下界合金物品攻击相关效果
 * 包括攻击伤害和抢夺加成
 */
public class CorruptAttackEffect {

    /**
     * 处理伤害提升
     *
     * @param event      伤害事件
     * @param weaponItem 腐蚀武器
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        // A source with no Player attacker from m_7639_ leaves the event untouched.
        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        ItemStack weapon = player.m_21205_();
        if (!weapon.m_150930_(weaponItem.get())) {
            return;
        }

        int armorCount = getWornCorruptArmorCount(player);
        if (armorCount > 0) {
            // Each worn piece adds 7%. With 3 pieces, 1.0 + 0.07 × 3 = 1.21, so 10 damage becomes
            // 12.1; with all 4 the multiplier is 1.28.
            float multiplier = 1.0F + 0.07F * armorCount;
            event.setAmount(event.getAmount() * multiplier);
        }
    }

    /**
     * 处理抢夺强化
     *
     * @param event      抢夺等级事件
     * @param weaponItem 腐蚀武器
     */
    public static void applyLootingBoost(LootingLevelEvent event, RegistryObject<Item> weaponItem) {
        // A looting event may carry no damage source, so the null check has to come before m_7639_
        // is called on it.
        if (event.getDamageSource() == null || !(event.getDamageSource().m_7639_() instanceof Player player)) {
            return;
        }

        ItemStack weapon = player.m_21205_();
        if (!weapon.m_150930_(weaponItem.get())) {
            return;
        }

        int armorCount = getWornCorruptArmorCount(player);
        if (armorCount > 0) {
            // Each piece adds two levels, so with 4 pieces a base level of 3 becomes 3 + 8 = 11.
            event.setLootingLevel(event.getLootingLevel() + armorCount * 2);
        }
    }

    /**
     * 获取玩家穿戴的腐蚀盔甲数量
     *
     * @param player 玩家
     * @return 腐蚀盔甲数量
     */
    private static int getWornCorruptArmorCount(Player player) {
        int count = 0;
        // Each m_6168_ entry that matches one of the four armor items adds exactly one to the
        // count.
        for (ItemStack armor : player.m_6168_()) {
            if (isCorruptArmor(armor)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 判断是否为腐蚀盔甲
     *
     * @param stack 物品栈
     * @return 如果为腐蚀盔甲返回true
     */
    private static boolean isCorruptArmor(ItemStack stack) {
        return stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_BOOTS.get());
    }
}
