/*
 * Drives the feather netherite hoe's pickup-attraction effect from player ticks and adds tooltip
 * lines for that hoe. The tick handler filters by phase and then hands the event and hoe reference
 * to FeatherToolEffect. The tooltip handler is independent of it.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.hoe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FeatherHoeEvents {

    /**
     * 吸引掉落物
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent is posted at both START and END of each player tick. Returning unless
        // the phase is END runs the attraction once per tick, after the player's own update.
        if (event.phase != TickEvent.Phase.END) return;
        FeatherToolEffect.applyItemAttraction(event, NetheriteHoe.FEATHER_NETHERITE_HOE);
    }

    /**
     * 工具提示
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Only this hoe's stacks get the extra lines.
        if (!stack.m_150930_(NetheriteHoe.FEATHER_NETHERITE_HOE.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // With one existing line, either branch leaves three lines, because the new entries are
        // inserted at indexes 1 and 2 after it. An empty list would throw at index 1.
        if (Screen.m_96638_()) {
            // Shift 状态：显示详细信息
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.detail1"));
        } else {
            // 非 Shift 状态：提示可按 Shift
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.shift"));
        }
    }
}
