/*
 * Hooks the feather netherite pickaxe into the player tick and the tooltip build. The tick handler
 * does no filtering and hands the event and the pickaxe entry to
 * FeatherToolEffect.applyItemAttraction. The tooltip handler inserts two lines after the first
 * entry, choosing a detail key or a shift key by Screen.m_96638_().
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.pickaxe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FeatherPickaxeEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both the START and END phases every tick, so checking END runs
        // the attraction once per tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            FeatherToolEffect.applyItemAttraction(event, NetheritePickaxe.FEATHER_NETHERITE_PICKAXE);
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Stacks of other items leave the list untouched, so the other tool classes can add their
        // own lines to the same event.
        if (stack.m_150930_(NetheritePickaxe.FEATHER_NETHERITE_PICKAXE.get())) {
            List<Component> tooltips = event.getToolTip();

            if (Screen.m_96638_()) {
                // Insert at 1 before 2 so the Component.m_237119_() line sits above the text. A
                // list holding only entry 0 grows from 1 to 3 entries.
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.shift"));
            }
        }
    }
}
