/*
 * Applies Gold netherite armor effects through Forge events. Mobs accepted by
 * GoldArmorEffect.isPiglinFamily are stopped from targeting a full-set player, each hurt event
 * caused by a Player is passed to neutralizePiglinTarget, and each player tick calls
 * applyLuckEffect. Only the targeting handler checks the full set here; the hurt and tick handlers
 * forward every case, leaving any set test to GoldArmorEffect. Tooltip lines are added to the four
 * Gold pieces.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.GoldArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class GoldArmorEvents {
    
    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // A null or non-player new target fails the match and the target change proceeds.
        if (event.getNewTarget() instanceof Player player) {
            if (GoldArmorEffect.isFullSetGold(player)) {
                // Here getEntity() is the mob picking the target, not the player.
                LivingEntity attacker = event.getEntity();
                if (GoldArmorEffect.isPiglinFamily(attacker)) {
                    event.setCanceled(true);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The test is on the source's m_7639_(), not on the hurt entity, so any entity a player
        // hurts, another player included, reaches neutralizePiglinTarget along with that player.
        if (event.getSource().m_7639_() instanceof Player player) {
            LivingEntity target = event.getEntity();
            GoldArmorEffect.neutralizePiglinTarget(target, player);
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, and only while m_5776_() is false, which gives one call per
        // tick.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            GoldArmorEffect.applyLuckEffect(event.player);
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(NetheriteArmor.GOLD_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.GOLD_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.GOLD_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.GOLD_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            if (Screen.m_96638_()) {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.gold_armor.detail1"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.gold_armor.detail2"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.gold_armor.shift"));
            }
        }
    }
}
