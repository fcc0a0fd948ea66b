/*
 * Attaches the wither netherite sword's combat effects and tooltip text to Forge events through
 * the EventBusSubscriber annotation. Each hurt event is passed to two effect classes in turn:
 * first a damage boost, then a wither-on-hit step. Tooltips for the sword get a blank spacer plus
 * either a hint line or two detail lines.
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

import org.example.xianziyu.enhanced_netherite.event.WitherAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.WitherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 凋零下界合金剑事件类
 * 统一注册凋零剑相关的事件监听器
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WitherSwordEvents {

    /**
     * 监听生物受伤事件
     * 处理凋零剑的攻击伤害加成和凋零效果
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Both calls receive the same event object and run in this order, so any damage change
        // applyDamageBoost makes is already on the event when applyWitherOnHit sees it.
        WitherAttackEffect.applyDamageBoost(event, NetheriteSword.WITHER_NETHERITE_SWORD);
        WitherToolEffect.applyWitherOnHit(event, NetheriteSword.WITHER_NETHERITE_SWORD);
    }

    /**
     * 监听物品提示事件
     * 在物品提示中添加shift信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Only the wither sword's stacks are changed; the second detail line uses the wither_tool
        // key rather than a wither_sword one, so editing that tool text also changes this sword's
        // tooltip.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是凋零下界合金剑
        if (stack.m_150930_(NetheriteSword.WITHER_NETHERITE_SWORD.get())) {
            // Same fixed-index insertion: blank at 1, then lines at 2 and 3, each shifting
            // existing lines down; the list must already hold a line for index 1 to be valid.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_sword.detail1"));

                // 第三行添加攻击伤害信息
                 tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.detail1"));

            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_sword.shift"));
            }
        }
    }
}
