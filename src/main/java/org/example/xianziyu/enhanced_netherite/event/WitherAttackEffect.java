/*
 * Raises the hurt amount by 4% when the attacking player holds the registered weapon in the
 * m_21205_ slot and the target has MobEffects.f_19615_.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 凋寒戟武器攻击效果
 * - 当攻击目标带有凋零效果时，增加伤害
 */
public class WitherAttackEffect {
    /**
     * 应用攻击加成效果
     * @param event 实体受伤事件
     * @param weaponItem 凋寒戟武器物品注册对象
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                LivingEntity target = event.getEntity();
                
                // 检查目标是否带有凋零效果
                if (target.m_21023_(MobEffects.f_19615_)) {
                    // The effect is checked as the target has it when this handler runs, and 10
                    // damage becomes 10.4. An effect that another handler adds during the same
                    // event counts only if that handler ran earlier.
                    event.setAmount(event.getAmount() * 1.04F); // +4%
                }
            }
        }
    }
}
