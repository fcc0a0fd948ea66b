/*
 * Uses Forge events to give the full Poison netherite set two effects, both gated by
 * PoisonArmorEffect.isFullSetPoison. On each player tick, m_21195_ is called with
 * MobEffects.f_19614_ whenever m_21023_ reports it. Attacks from a LivingEntity that isArthropod
 * accepts are cancelled. Tooltip lines are added to the four Poison pieces, regardless of what is
 * worn.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.PoisonArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PoisonArmorEvents {
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, and the check is skipped while m_5776_() is true, so it runs
        // once per tick.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            Player player = event.player;
            
            if (PoisonArmorEffect.isFullSetPoison(player)) {
                // m_21023_ guards the call, so m_21195_ runs only on ticks where f_19614_ is
                // reported, at the next END-phase check after it appears.
                if (player.m_21023_(MobEffects.f_19614_)) {
                    player.m_21195_(MobEffects.f_19614_);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof Player player) {
            // The set test comes before the source is inspected, so isArthropod only runs for
            // full-set wearers.
            if (PoisonArmorEffect.isFullSetPoison(player)) {
                // Only a LivingEntity m_7639_ is tested. A source with no entity, or with one that
                // is not living, leaves the attack uncancelled.
                if (event.getSource().m_7639_() instanceof LivingEntity attacker && 
                    PoisonArmorEffect.isArthropod(attacker)) {
                    event.setCanceled(true);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(NetheriteArmor.POISON_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.POISON_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.POISON_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.POISON_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            // The keys detail1 and then detail2 are placed after the first line; otherwise the
            // poison_armor.shift line is placed there.
            if (Screen.m_96638_()) {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_armor.detail1"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.poison_armor.detail2"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_armor.shift"));
            }
        }
    }
}
