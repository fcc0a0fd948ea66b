/*
 * Boosts hits made with the ender sword, marks their targets through EnderAttackEffect, and adds
 * ender sword tooltip lines. Unlike the other sword handlers here, the hurt handler checks the
 * weapon itself before calling the effect. Both effect calls run only when the damage source's
 * m_7639_ result is a LivingEntity whose m_21205_ stack is the ender sword.
 */
package org.example.xianziyu.enhanced_netherite.item.event.sword;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.EnderAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 末影之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EnderSwordEvents {

    /**
     * 实体受伤事件 - 处理伤害加成和末影人标记
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // 命中时应用伤害加成
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            // Only the stack returned by m_21205_ is tested, so no other slot of the attacker
            // qualifies.
            ItemStack weapon = attacker.m_21205_();
            // applyDamageBoost still receives the holder object, so it may apply its own checks on
            // top of this one.
            if (weapon.m_150930_(NetheriteSword.ENDER_NETHERITE_SWORD.get())) {
                // 1. 增强伤害
                EnderAttackEffect.applyDamageBoost(event, NetheriteSword.ENDER_NETHERITE_SWORD);

                // 2. 标记被命中的目标
                LivingEntity target = event.getEntity();
                // Every qualifying target is passed whatever its type, so any selection by kind is
                // up to markEnderman. It runs after the damage boost within the same event.
                EnderAttackEffect.markEnderman(target);
            }
        }
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Stacks other than the ender sword leave the tooltip unchanged.
        if (!stack.m_150930_(NetheriteSword.ENDER_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // In the detailed branch, two ender_sword and two ender_tool keys go in at indices 2 to 5;
        // otherwise one shift key goes in. The index-1 insert needs at least one existing line.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.ender_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.ender_sword.detail2"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.ender_tool.detail1"));
            tooltips.add(5, Component.m_237115_("tooltip.enhanced_netherite.ender_tool.detail2"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.ender_sword.shift"));
        }
    }
}
