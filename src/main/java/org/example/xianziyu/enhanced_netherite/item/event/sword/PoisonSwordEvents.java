/*
 * Sends each hurt event to two effects for the poison sword: first a damage boost from
 * PoisonAttackEffect, then poison application from PoisonToolEffect. It also adds tooltip lines.
 * Because the boost runs first in the same event, any change it makes to the amount is already in
 * place when applyPoisonOnHit runs.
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

import org.example.xianziyu.enhanced_netherite.event.PoisonAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PoisonToolEffect;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 毒牙之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PoisonSwordEvents {

    /**
     * 实体受伤事件 - 处理攻击增伤和施加中毒效果
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // 攻击增伤
        PoisonAttackEffect.applyDamageBoost(event, NetheriteSword.POISON_NETHERITE_SWORD);

        // 攻击施加中毒
        PoisonToolEffect.applyPoisonOnHit(event, NetheriteSword.POISON_NETHERITE_SWORD);
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Only the poison sword stack gets extra lines.
        if (!stack.m_150930_(NetheriteSword.POISON_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // In the detailed branch, one poison_sword and one poison_tool key go in at indices 2 and
        // 3; otherwise the shift key goes in at index 2. All of them follow an m_237119_ line at
        // index 1, which needs an existing first entry.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.poison_tool.detail1"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_sword.shift"));
        }
    }
}
