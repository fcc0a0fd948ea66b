/*
 * Connects the water netherite pickaxe to break-speed calculation and tooltip building. Each
 * PlayerEvent.BreakSpeed goes, unfiltered, to WaterToolEffect.applyUnderwaterSpeedBoost along with
 * the pickaxe entry. The tooltip handler inserts two lines after the first entry for stacks that
 * stack.m_150930_ matches against this pickaxe, picking a detail or shift key by
 * Screen.m_96638_(). Neither handler keeps state.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.pickaxe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.WaterToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;

/**
 * 水渊下界合金镐事件
 *
 * 此类负责处理水渊下界合金镐相关的所有事件逻辑，
 * 包括水下挖掘速度提升和tooltip显示。
 *
 * 功能：
 * 1. 水下挖掘速度提升：在水下时提升挖掘速度
 *
 * 注意：
 * - 此类只处理事件，不包含静态注册
 * - 使用 @Mod.EventBusSubscriber 自动注册所有事件处理器
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WaterPickaxeEvents {

    /**
     * 处理玩家挖掘速度事件：水下速度提升
     *
     * 功能：在水下时提升挖掘速度
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // No held-item or water check is made here; every break-speed query for any player is
        // handed on, so applyUnderwaterSpeedBoost decides whether to change the speed.
        WaterToolEffect.applyUnderwaterSpeedBoost(event, NetheritePickaxe.WATER_NETHERITE_PICKAXE);
    }

    /**
     * 处理物品tooltip显示事件
     *
     * 在物品提示信息中添加水渊下界合金镐的特殊效果说明
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Only a matching stack gets the lines; every other stack keeps its tooltip unchanged.
        if (stack.m_150930_(NetheritePickaxe.WATER_NETHERITE_PICKAXE.get())) {
            List<Component> tooltips = event.getToolTip();

            if (Screen.m_96638_()) {
                // Insert at 1 before 2, so the Component.m_237119_() line precedes the key. A list
                // of one entry grows to three. An empty list would make index 1 throw
                // IndexOutOfBoundsException.
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_tool.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_tool.shift"));
            }
        }
    }
}
