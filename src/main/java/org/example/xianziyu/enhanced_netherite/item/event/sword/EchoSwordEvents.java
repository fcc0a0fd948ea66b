/*
 * Routes every hurt event to EchoAttackEffect with the echo sword's holder object and adds echo
 * sword description lines to its tooltip. No state is kept here, and the conditions for the damage
 * boost live in EchoAttackEffect.
 */
package org.example.xianziyu.enhanced_netherite.item.event.sword;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.EchoAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 回响之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EchoSwordEvents {

    /**
     * 实体受伤事件 - 处理回响之剑的伤害加成
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Nothing is filtered before this call, so every hurt event reaches EchoAttackEffect,
        // which must check the weapon itself.
        EchoAttackEffect.applyDamageBoost(event, NetheriteSword.ECHO_NETHERITE_SWORD);
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Other items return early with the tooltip unchanged.
        if (!stack.m_150930_(NetheriteSword.ECHO_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // The detailed branch combines one echo_sword key with two echo_tool keys at indices 2 to
        // 4, after an m_237119_ line at index 1. The other branch adds only the shift key. The
        // index-1 insert needs an existing first entry.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.detail1"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.detail2"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_sword.shift"));
        }
    }
}
