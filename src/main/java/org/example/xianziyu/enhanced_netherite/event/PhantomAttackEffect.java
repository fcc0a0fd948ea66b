/*
 * Gives the registered weapon two bonuses. The first is a larger hurt amount against targets for
 * which m_20096_ is false, or that are Phantoms. The second is a +2 ADDITION modifier on Forge's
 * ENTITY_REACH attribute while the stack sits in the main hand. The damage path runs on
 * LivingHurtEvent and reads the attacking player's m_21205_ stack, while the reach path runs on
 * ItemAttributeModifierEvent and reads the stack itself.
 */
package org.example.xianziyu.enhanced_netherite.event;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 华影宫武器攻击效果
 * - 动态应用实体交互距离加成（+2格）
 * - 对非地面目标增加伤害（+4%）
 * - 对幻翼增加额外伤害（+10%）
 */
public class PhantomAttackEffect {
    /**
     * 应用攻击加成效果
     * @param event 实体受伤事件
     * @param weaponItem 华影宫武器物品注册对象
     */
    public static void applyDamageBoost(LivingHurtEvent event, RegistryObject<Item> weaponItem) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();
            if (weapon.m_150930_(weaponItem.get())) {
                LivingEntity target = event.getEntity();
                float multiplier = 1.0F;
                
                // 对非地面目标 +4%
                if (!target.m_20096_()) {
                    multiplier += 0.04F;
                }
                
                // 对幻翼 +10%
                if (target instanceof Phantom) {
                    // The bonuses add rather than multiply, so a Phantom for which m_20096_ is
                    // false gets 1.14, and 10 damage becomes about 11.4.
                    multiplier += 0.10F;
                }
                
                // 应用伤害倍率
                if (multiplier > 1.0F) {
                    // The multiplier only grows from 1.0F, so the write is skipped only when
                    // neither condition held.
                    event.setAmount(event.getAmount() * multiplier);
                }
            }
        }
    }
    
    // 华影宫实体交互距离加成 UUID（固定值）
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("a1b2c3d4-5e6f-7a8b-9c0d-1e2f3a4b5c6d");
    
    /**
     * 应用实体交互距离加成效果
     * @param event 物品属性修饰事件
     * @param weaponItem 华影宫武器物品注册对象
     */
    public static void applyEntityReachBoost(ItemAttributeModifierEvent event, RegistryObject<Item> weaponItem) {
        // The event is raised once for each slot query, and checking MAINHAND keeps the reach
        // modifier off the stack when it is queried for any other slot.
        if (event.getItemStack().m_150930_(weaponItem.get()) && event.getSlotType() == EquipmentSlot.MAINHAND) {
            // The constant ENTITY_REACH_UUID gives the modifier the same identity each time the
            // event adds it.
            event.addModifier(ForgeMod.ENTITY_REACH.get(), 
                new AttributeModifier(
                    ENTITY_REACH_UUID,
                    "Phantom entity reach boost",
                    2.0, // +2格攻击距离
                    AttributeModifier.Operation.ADDITION
                ));
        }
    }
}
