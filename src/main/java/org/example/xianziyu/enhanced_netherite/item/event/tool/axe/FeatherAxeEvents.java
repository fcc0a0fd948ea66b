/*
 * Hooks the feather netherite axe into the per-player tick and tooltip events, registered through
 * the EventBusSubscriber annotation. At the end of every player's tick,
 * FeatherToolEffect.applyItemAttraction receives the event and the axe's registry handle. Tooltips
 * for the axe gain a spacer and one further line.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.axe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FeatherAxeEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires once for the START phase and once for END on each tick, so this
        // check makes the attraction run once per player per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            // 处理羽毛斧的物品吸引效果
            FeatherToolEffect.applyItemAttraction(event, NetheriteAxe.FEATHER_NETHERITE_AXE);
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // This is the shortest of the axe tooltips: the detail branch adds a single
        // feather_tool.detail1 line after the spacer.
        ItemStack stack = event.getItemStack();

        // 检查是否是羽毛下界合金斧
        if (stack.m_150930_(NetheriteAxe.FEATHER_NETHERITE_AXE.get())) {
            // Both branches insert at 1 and then 2, leaving the spacer directly under the first
            // line; this needs at least one existing line.
            List<Component> tooltips = event.getToolTip();

            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.detail1"));
            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.shift"));
            }
        }
    }
}
