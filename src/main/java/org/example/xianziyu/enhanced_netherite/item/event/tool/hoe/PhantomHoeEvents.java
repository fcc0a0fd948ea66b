/*
 * Gives the phantom netherite hoe its reach effect through attribute-modifier events, and adds
 * tooltip lines for that hoe. The attribute handler delegates entirely to PhantomToolEffect with
 * the hoe reference. The tooltip handler only edits the shown list.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.hoe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.PhantomToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PhantomHoeEvents {

    /**
     * 提升交互距离
     */
    @SubscribeEvent
    public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {
        // ItemAttributeModifierEvent is posted whenever a stack's modifiers are queried for a
        // slot. This line is therefore reached for every item and every slot, not just the hoe.
        PhantomToolEffect.applyBlockReachBoost(event, NetheriteHoe.PHANTOM_NETHERITE_HOE);
    }

    /**
     * 工具提示：告诉玩家这是什么
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Any other item returns here untouched.
        if (!stack.m_150930_(NetheriteHoe.PHANTOM_NETHERITE_HOE.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // Entries go in at indexes 1 and 2, after the existing first line. A tooltip that starts
        // with one line ends with three in either branch. An empty one would throw
        // IndexOutOfBoundsException.
        if (Screen.m_96638_()) {
            // Shift 状态：显示详细信息
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.detail1"));
        } else {
            // 非 Shift 状态：提示可按 Shift
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.shift"));
        }
    }
}
