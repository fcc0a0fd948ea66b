/*
 * Connects the fire netherite pickaxe to block breaking and tooltip building. Neither handler
 * keeps state. Break events go whole to FireToolEffect.applyBlockAutoSmelt together with the
 * pickaxe entry. The tooltip handler edits the event's list in place for stacks that
 * stack.m_150930_ matches against the fire pickaxe, and uses Screen.m_96638_() to pick between a
 * detail key and a shift key.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.pickaxe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FireToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;

/**
 * 烈焰下界合金镐事件
 *
 * 此类负责处理烈焰下界合金镐相关的所有事件逻辑，
 * 包括自动熔炼效果和tooltip显示。
 *
 * 功能：
 * 1. 自动熔炼：挖掘方块时，自动将可熔炼的方块转换为熔炼后的产物
 *
 * 注意：
 * - 此类只处理事件，不包含静态注册
 * - 使用 @Mod.EventBusSubscriber 自动注册所有事件处理器
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FirePickaxeEvents {

    /**
     * 处理方块破坏事件：自动熔炼
     *
     * 功能：挖掘方块时，如果方块可以熔炼，自动转换为熔炼后的产物
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // No held-item or side check happens here: every break event is passed on, so any
        // narrowing to the fire pickaxe is up to applyBlockAutoSmelt.
        FireToolEffect.applyBlockAutoSmelt(event, NetheritePickaxe.FIRE_NETHERITE_PICKAXE);
    }

    /**
     * 处理物品tooltip显示事件
     *
     * 在物品提示信息中添加烈焰下界合金镐的特殊效果说明
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // For other items the method returns without touching the list, which leaves room for the
        // sibling tool classes' handlers.
        if (stack.m_150930_(NetheritePickaxe.FIRE_NETHERITE_PICKAXE.get())) {
            List<Component> tooltips = event.getToolTip();

            if (Screen.m_96638_()) {
                // Both branches insert at 1 and then at 2, so the two new lines follow entry 0 in
                // order. Index 1 requires a non-empty list.
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_tool.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_tool.shift"));
            }
        }
    }
}
