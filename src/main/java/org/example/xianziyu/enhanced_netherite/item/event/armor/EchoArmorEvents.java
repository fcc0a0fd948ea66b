/*
 * Applies the Echo netherite full-set effects through Forge events: a heal each player tick, a
 * damage change on hurt, and wiping of death drops, each gated by EchoArmorEffect.isFullSetEcho.
 * The effect logic sits in EchoArmorEffect, and these handlers only filter events and forward
 * them. The tooltip handler adds lines to the four Echo pieces whatever the player wears.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.EchoArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EchoArmorEvents {
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in START and END phases, so keeping END alone heals once per tick, and
        // nothing runs while m_5776_() on the player's m_9236_() is true.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            if (EchoArmorEffect.isFullSetEcho(event.player)) {
                EchoArmorEffect.healInDeepDark(event.player);
            }
        }
    }
    
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (EchoArmorEffect.isFullSetEcho(player)) {
                // The event itself is forwarded so applyWardenDamageReduction can read its source
                // and change its amount.
                EchoArmorEffect.applyWardenDamageReduction(event);
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerDeathDrops(LivingDropsEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (EchoArmorEffect.isFullSetEcho(player) && EchoArmorEffect.shouldKeepAllItems()) {
                // This needs both isFullSetEcho and shouldKeepAllItems, and clearing empties every
                // collected drop of this death, armor and inventory alike, so none is spawned.
                event.getDrops().clear();
            }
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(NetheriteArmor.ECHO_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.ECHO_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.ECHO_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.ECHO_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            // Lines go in at 1 through 4 after the first line, and the last key comes from
            // echo_tool, not echo_armor.
            if (Screen.m_96638_()) {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_armor.detail1"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.echo_armor.detail2"));
                tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_armor.shift"));
            }
        }
    }
}
