/*
 * Forwards Forge events for the Feather netherite armor to FeatherArmorEffect: each player tick
 * goes to onPlayerTick, and fall events of a full-set player go to reduceFallDamage. The tick
 * handler makes no set check, so onPlayerTick receives every player, armored or not. Tooltip lines
 * are added to the four Feather pieces.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.FeatherArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FeatherArmorEvents {
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, and only while m_5776_() is false, so onPlayerTick runs once
        // per tick.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            FeatherArmorEffect.onPlayerTick(event.player);
        }
    }
    
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (FeatherArmorEffect.isFullSetFeather(player)) {
                // The whole event is handed over so reduceFallDamage can change its values, and
                // players without the full set fall with no change here.
                FeatherArmorEffect.reduceFallDamage(event);
            }
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(NetheriteArmor.FEATHER_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.FEATHER_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.FEATHER_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.FEATHER_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            // The detail2 and detail3 keys are inserted in that order after the first line, which
            // must exist for add(1, ...) to succeed.
            if (Screen.m_96638_()) {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_armor.detail2"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.feather_armor.detail3"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_armor.shift"));
            }
        }
    }
}
