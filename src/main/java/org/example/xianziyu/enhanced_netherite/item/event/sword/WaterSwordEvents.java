/*
 * Adds the water netherite sword's behaviour through two static Forge event handlers, which the
 * EventBusSubscriber annotation registers on the event bus. Every hurt event is forwarded to
 * WaterAttackEffect along with the sword's registry handle. Tooltips for that sword receive a
 * blank spacer plus either a hint line or two detail lines. The two handlers share no state and
 * run independently.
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

import org.example.xianziyu.enhanced_netherite.event.WaterAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 水之下界合金剑事件类
 * 统一注册水剑相关的事件监听器
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WaterSwordEvents {

    /**
     * 监听生物受伤事件
     * 处理水剑的攻击伤害加成效果
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // No filtering happens here: every LivingHurtEvent, for any entity and any weapon, reaches
        // applyDamageBoost, and this handler makes no weapon check of its own.
        WaterAttackEffect.applyDamageBoost(event, NetheriteSword.WATER_NETHERITE_SWORD);
    }

    /**
     * 监听物品提示事件
     * 在物品提示中添加shift信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Tooltip lines are inserted only for stacks that match the sword item; any other stack
        // leaves the list untouched.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是水之下界合金剑
        if (stack.m_150930_(NetheriteSword.WATER_NETHERITE_SWORD.get())) {
            // Inserts go at fixed indexes 1, 2 and 3 in order, so the new lines sit directly below
            // the first line and push existing ones down; for a list of [name, stat], the detail
            // branch yields [name, blank, detail1, detail2, stat]. Index 1 needs at least one
            // existing line, because List.add throws when the index exceeds the size.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_sword.detail1"));

                //第三行添加攻击伤害信息
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.water_sword.detail2"));

            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_sword.shift"));
            }
        }
    }
}
