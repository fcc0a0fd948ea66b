/*
 * Hands each END-phase player tick to FeatherToolEffect for item attraction tied to the feather
 * sword, and adds a one-line tooltip description. The whole event is passed on, so
 * FeatherToolEffect decides which player acts and whether the sword is held.
 */
package org.example.xianziyu.enhanced_netherite.item.event.sword;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 缓坠之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FeatherSwordEvents {

    /**
     * 玩家Tick事件 - 处理物品吸引
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the phase is filtered. Unlike the armor tick handlers, no m_5776_ check runs before
        // the call.
        if (event.phase == TickEvent.Phase.END) {
            FeatherToolEffect.applyItemAttraction(event, NetheriteSword.FEATHER_NETHERITE_SWORD);
        }
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Non-matching stacks return early.
        if (!stack.m_150930_(NetheriteSword.FEATHER_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // The detailed branch adds a single feather_tool key, otherwise the shift key. Each
        // follows an m_237119_ line at index 1, which needs an existing first entry.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.detail1"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.shift"));
        }
    }
}
