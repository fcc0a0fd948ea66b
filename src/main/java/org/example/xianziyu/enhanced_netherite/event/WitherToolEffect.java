/*
 * On every hurt event from a player holding the registered weapon in the m_21205_ slot, gives the
 * target MobEffects.f_19615_ for 100 ticks at amplifier 0, whatever the damage amount.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 凋寒戟工具效果
 * 攻击生物时，对目标施加凋零I，5秒。
 */
public class WitherToolEffect {
    /**
     * 应用命中凋零效果
     * @param event 实体受伤事件
     * @param weaponItem 凋寒戟武器物品注册对象
     */
    public static void applyWitherOnHit(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        // Only damage whose m_7639_ is a Player passes this test, and a null result fails the
        // instanceof check.
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                LivingEntity target = event.getEntity();
                
                // 对目标施加凋零I，5秒（100 tick）
                target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
            }
        }
    }
}
