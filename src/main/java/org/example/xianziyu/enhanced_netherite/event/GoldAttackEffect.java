/*
 * Boosts damage and looting for a player who holds the registered weapon in the m_21205_ slot, and
 * each handler is keyed to a different Forge event. applyDamageBoost multiplies the hurt amount by
 * 1.1 when isPiglinFamily accepts the target. applyLootingBoost raises the event's looting level
 * by one or two, depending on the weapon's own Enchantments.f_44982_ level.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 供金埯罗武器攻击效果
 * - 对猪灵族群增加伤害（+10%）
 * - 击打敌人时提升抢夺属性（等级 +1）
 */
public class GoldAttackEffect {
    /**
     * 应用攻击加成效果
     * @param event 实体受伤事件
     * @param weaponItem 供金埯罗武器物品注册对象
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                LivingEntity target = event.getEntity();
                if (isPiglinFamily(target)) {
                    // For example, 8 damage against an entity that isPiglinFamily accepts becomes
                    // 8.8, and any other target keeps the original amount.
                    event.setAmount(event.getAmount() * 1.1F); // +10%
                }
            }
        }
    }

    /**
     * 应用抢夺加成效果
     * @param event 抢夺等级事件
     * @param weaponItem 供金埯罗武器物品注册对象
     */
    public static void applyLootingBoost(LootingLevelEvent event, RegistryObject<Item> weaponItem) {
        // The damage source is tested for null before m_7639_ is called on it, and events without
        // a source are left unchanged.
        if (event.getDamageSource() != null && event.getDamageSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                // 持有者使用供金埯罗攻击击杀生物时，抢夺 +1
                int lootingBonus = 1;
                
                // 次级效果：若携带抢夺III或更高等级，额外+1（总共 +2 抢夺）
                int weaponLootingLevel = EnchantmentHelper.m_44843_(Enchantments.f_44982_, weapon);
                // Levels 1 and 2 keep the base bonus of one; level 3 or above replaces it with
                // two.
                if (weaponLootingLevel >= 3) {
                    lootingBonus = 2;
                }
                
                // The bonus is added to the level the event already holds, so a starting level of
                // 3 with a level-3 weapon ends at 5.
                event.setLootingLevel(event.getLootingLevel() + lootingBonus);
            }
        }
    }

    /**
     * 检查是否为猪灵族群
     * @param entity 目标实体
     * @return 是否为猪灵、僵尸猪灵或猪灵蛮兵
     */
    private static boolean isPiglinFamily(LivingEntity entity) {
        // Only the class is tested, so any subclass of AbstractPiglin or ZombifiedPiglin also
        // counts.
        return entity instanceof AbstractPiglin || entity instanceof ZombifiedPiglin;
    }
}
