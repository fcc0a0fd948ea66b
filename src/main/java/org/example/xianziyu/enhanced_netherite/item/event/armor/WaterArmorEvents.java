/*
 * Hooks two events for the water armor pieces. On each filtered player tick it runs the full-set
 * upkeep from WaterArmorEffect and then a swim-speed update. When a tooltip is built for one of
 * the four water pieces, it inserts extra lines. Both handlers are static and registered through
 * the class annotation, and they share no state.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.WaterArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 水灵套装效果事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WaterArmorEvents {
    
    /**
     * 玩家Tick事件 - 处理所有持续效果
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only END-phase ticks are processed, and only when the m_5776_ check on the player's
        // m_9236_ result is false, so every WaterArmorEffect call below sees just that filtered
        // case.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) {
            return;
        }
        
        Player player = event.player;
        
        // Mining-fatigue removal and the air-supply fix need the whole set. updateSwimSpeed runs
        // outside this check on every filtered tick, so it is called even with a partial set or
        // none and must handle that case itself.
        if (WaterArmorEffect.isFullSetWater(player)) {
            WaterArmorEffect.removeMiningFatigue(player);
            WaterArmorEffect.fixAirSupply(player);
        }
        
        WaterArmorEffect.updateSwimSpeed(player);
    }
    
    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        // A stack that matches none of the four water pieces returns early and leaves the tooltip
        // untouched.
        if (!stack.m_150930_(NetheriteArmor.WATER_NETHERITE_HELMET.get()) && 
            !stack.m_150930_(NetheriteArmor.WATER_NETHERITE_CHESTPLATE.get()) && 
            !stack.m_150930_(NetheriteArmor.WATER_NETHERITE_LEGGINGS.get()) && 
            !stack.m_150930_(NetheriteArmor.WATER_NETHERITE_BOOTS.get())) {
            return;
        }
        
        List<Component> tooltips = event.getToolTip();
        
        // Lines are inserted by index starting at 1, so the list must already hold at least one
        // entry. For example, [name, attr] becomes [name, m_237119_ line, shift key, attr] in the
        // else branch. When Screen.m_96638_ is true, three detail keys go in at indices 2 to 4
        // instead.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_armor.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.water_armor.detail2"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.water_armor.detail3"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_armor.shift"));
        }
    }
}
