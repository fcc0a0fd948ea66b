/*
 * Applies the wither effect on hit for the wither netherite hoe and adds its tooltip lines. Unlike
 * WitherAxeEvents, the hurt handler calls only applyWitherOnHit and no damage boost. Both handlers
 * are static and keep no state.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.hoe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.WitherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WitherHoeEvents {

    /**
     * 攻击时给予被击中的目标凋零效果
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Runs on every LivingHurtEvent. The item check, if any, is not made in this method; only
        // the event and the hoe reference are passed.
        WitherToolEffect.applyWitherOnHit(event, NetheriteHoe.WITHER_NETHERITE_HOE);
    }

    /**
     * 工具提示：告诉玩家这是什么
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Other items return before any line is added.
        if (!stack.m_150930_(NetheriteHoe.WITHER_NETHERITE_HOE.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // New lines go after the first existing entry at indexes 1 and 2. With a one-line tooltip,
        // either branch produces three lines. With an empty list, add(1, ...) would throw.
        if (Screen.m_96638_()) {
            // Shift 状态：显示详细信息
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.detail1"));
        } else {
            // 非 Shift 状态：提示可按 Shift
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.shift"));
        }
    }
}
