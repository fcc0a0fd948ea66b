/*
 * Protects a player wearing the full Ender netherite set through Forge events. At an m_20186_() of
 * -64 or below, hurt events are cancelled, and EnderArmorEffect.teleportToSafeSurface is called
 * when m_5776_() is false. EnderMan anger at that player, and EnderMan targeting of that player,
 * are cancelled too. Every set test goes through EnderArmorEffect.isFullSetEnder, and tooltip
 * lines are added to the four Ender pieces.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.EnderManAngerEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.EnderArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EnderArmorEvents {
    
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            // The height test runs first, so the set is only checked at -64 or below: -63.9 passes
            // through untouched while -64.0 is caught.
            if (player.m_20186_() <= -64 && EnderArmorEffect.isFullSetEnder(player)) {
                if (!player.m_9236_().m_5776_()) {
                    EnderArmorEffect.teleportToSafeSurface(player);
                }
                // Cancellation happens whatever m_5776_() returns, so every hurt event at that
                // height is dropped, whatever its source.
                event.setCanceled(true);
            }
        }
    }
    
    @SubscribeEvent
    public static void onEnderManAnger(EnderManAngerEvent event) {
        Player player = event.getPlayer();
        // A null player leaves the anger event as it is.
        if (player != null && EnderArmorEffect.isFullSetEnder(player)) {
            event.setCanceled(true);
        }
    }
    
    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // Only EnderMan targeters are filtered here; a null or non-player new target fails the
        // pattern match and the change goes ahead.
        if (event.getEntity() instanceof EnderMan) {
            LivingEntity target = event.getNewTarget();
            if (target instanceof Player player && EnderArmorEffect.isFullSetEnder(player)) {
                event.setCanceled(true);
            }
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(NetheriteArmor.ENDER_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.ENDER_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.ENDER_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.ENDER_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            // Two detail keys go in at 2 and 3, after the m_237119_ line at 1.
            if (Screen.m_96638_()) {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.ender_armor.detail1"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.ender_armor.detail2"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.ender_armor.shift"));
            }
        }
    }
}
