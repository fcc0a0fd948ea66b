/*
 * Adds the echo netherite hoe's extra tooltip lines, and nothing else. Forge registers the static
 * handler through the EventBusSubscriber annotation. The handler edits the event's list in place,
 * and only for stacks that stack.m_150930_ matches against the hoe entry.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.hoe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;

/**
 * 回声下界合金锄事件。
 * 仅处理 tooltip 显示。
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EchoHoeEvents {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        if (stack.m_150930_(NetheriteHoe.ECHO_NETHERITE_HOE.get())) {
            List<Component> tooltips = event.getToolTip();

            // When Screen.m_96638_() is true, three lines go in after entry 0: the
            // Component.m_237119_() line and two detail keys. Otherwise two lines go in: that line
            // and the shift key.
            if (Screen.m_96638_()) {
                // 按住 Shift 显示详细说明
                tooltips.add(1, Component.m_237119_());
                // Inserting at indexes 1, 2 and 3 in this order keeps the block together below
                // entry 0 and pushes older lines down. Index 1 needs at least one existing entry,
                // or List.add throws IndexOutOfBoundsException.
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.detail1"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.detail2"));
            } else {
                // 未按 Shift 显示提示
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.shift"));
            }
        }
    }
}
