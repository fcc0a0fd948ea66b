/*
 * Routes block-break events for the fire netherite hoe to the shared auto-smelt helper and adds
 * tooltip lines for that hoe. The two handlers share nothing. Each is called by the event bus
 * through the subscriber annotation.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.hoe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FireToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FireHoeEvents {

    /**
     * 熔炉：挖掘方块的掉落物自动熔炼
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // BreakEvent is posted before the block is removed. This method checks neither the item
        // nor the side; the event goes straight to applyBlockAutoSmelt with the hoe reference.
        FireToolEffect.applyBlockAutoSmelt(event, NetheriteHoe.FIRE_NETHERITE_HOE);
    }

    /**
     * 工具提示
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Leaves tooltips of other items as they are.
        if (!stack.m_150930_(NetheriteHoe.FIRE_NETHERITE_HOE.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // Index 1 assumes the tooltip already has a first line. Both branches add two lines below
        // it, keeping their order because each insert uses the next index.
        if (Screen.m_96638_()) {
            // Shift 状态：显示详细信息
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_tool.detail1"));
        } else {
            // 非 Shift 状态：提示可按 Shift
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_tool.shift"));
        }
    }
}
