/*
 * Speeds up the water netherite hoe's mining underwater by sending break-speed events to the
 * shared water helper, and adds tooltip lines for that hoe. The same helper is used by
 * WaterAxeEvents with the axe reference, so the two tools share one speed rule.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.hoe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.WaterToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WaterHoeEvents {

    /**
     * 水下挖掘速度提升
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // BreakSpeed is posted while a player mines a block. No item check is made here before the
        // helper is called.
        WaterToolEffect.applyUnderwaterSpeedBoost(event, NetheriteHoe.WATER_NETHERITE_HOE);
    }

    /**
     * 工具提示：告诉玩家这是什么
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Tooltips of every other item are skipped.
        if (!stack.m_150930_(NetheriteHoe.WATER_NETHERITE_HOE.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // The list must hold at least one line before these inserts. Example: starting from one
        // line, both branches end with three, with the blank line at index 1.
        if (Screen.m_96638_()) {
            // Shift 状态：显示详细信息
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_tool.detail1"));
        } else {
            // 非 Shift 状态：提示可按 Shift
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_tool.shift"));
        }
    }
}
