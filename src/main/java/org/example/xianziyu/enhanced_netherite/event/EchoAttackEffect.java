/*
 * Raises by 20% the damage a player deals to a Warden while the player's m_21205_ stack is the
 * given echo weapon; every other hit is left as it is.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 回响下界合金物品攻击相关效果
 * 包括对监守者的攻击伤害加成
 */
public class EchoAttackEffect {

    /**
     * 处理伤害提升
     *
     * @param event      伤害事件
     * @param weaponItem 回响武器
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        ItemStack weapon = player.m_21205_();
        if (!weapon.m_150930_(weaponItem.get())) {
            return;
        }

        // For example, 10 damage against a Warden becomes 12.
        if (event.getEntity() instanceof Warden) {
            event.setAmount(event.getAmount() * 1.2f);
        }
    }
}
