/*
 * Connects the phantom netherite pickaxe to attribute-modifier collection and tooltip building.
 * Every ItemAttributeModifierEvent goes unfiltered, with the pickaxe entry, to
 * PhantomToolEffect.applyBlockReachBoost. The tooltip handler inserts two lines after the first
 * entry for stacks that stack.m_150930_ matches against this pickaxe, and Screen.m_96638_() picks
 * the detail or shift key. Neither handler holds state between calls.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.pickaxe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.PhantomToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;

/**
 * 幻翼下界合金镐事件
 *
 * 此类负责处理幻翼下界合金镐相关的所有事件逻辑，
 * 包括方块触及加成和tooltip显示。
 *
 * 功能：
 * 1. 方块触及加成：增加方块破坏距离
 *
 * 注意：
 * - 此类只处理事件，不包含静态注册
 * - 使用 @Mod.EventBusSubscriber 自动注册所有事件处理器
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PhantomPickaxeEvents {

    /**
     * 处理物品属性修饰符事件：方块触及加成
     *
     * 功能：增加方块破坏距离（基于物品属性）
     */
    @SubscribeEvent
    public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {
        // Forge raises this event for many stacks and equipment slots, and nothing is checked
        // here, so any test of the stack or slot is left to applyBlockReachBoost.
        PhantomToolEffect.applyBlockReachBoost(event, NetheritePickaxe.PHANTOM_NETHERITE_PICKAXE);
    }

    /**
     * 处理物品tooltip显示事件
     *
     * 在物品提示信息中添加幻翼下界合金镐的特殊效果说明
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Other items fall through untouched, so only this pickaxe gains the two lines.
        if (stack.m_150930_(NetheritePickaxe.PHANTOM_NETHERITE_PICKAXE.get())) {
            List<Component> tooltips = event.getToolTip();

            if (Screen.m_96638_()) {
                // Insert at 1 first and then at 2, so the Component.m_237119_() line comes before
                // the key line. With only the name line present, the list grows from 1 to 3
                // entries. An empty list would make index 1 throw.
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.shift"));
            }
        }
    }
}
