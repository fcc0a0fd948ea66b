/*
 * Increases the hurt amount when a player hits with the registered weapon in the m_21205_ slot. It
 * adds 0.10 to a multiplier when m_6060_ is false for the target, and another 0.10 when the target
 * is an EnderMan.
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
 * 海渊镖武器攻击效果
 * - 对未着火目标增加伤害
 * - 对末影人额外增加伤害
 */
public class WaterAttackEffect {
    /**
     * 应用攻击加成效果
     * @param event 实体受伤事件
     * @param weaponItem 海渊镖武器物品注册对象
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                LivingEntity target = event.getEntity();
                float multiplier = 1.0F;
                
                // 对未着火目标 +10%
                if (!target.m_6060_()) {
                    multiplier += 0.10F;
                }
                
                // 对末影人额外 +10%
                if (target instanceof EnderMan) {
                    // The bonuses stack: an EnderMan for which m_6060_ is false takes 1.2 times
                    // the damage, so 10 becomes 12, while one for which m_6060_ is true takes 1.1
                    // times.
                    multiplier += 0.10F;
                }
                
                // 应用伤害倍率
                if (multiplier > 1.0F) {
                    // Only a non-EnderMan target for which m_6060_ is true leaves the multiplier
                    // at 1.0F and skips the write.
                    event.setAmount(event.getAmount() * multiplier);
                }
            }
        }
    }
}
