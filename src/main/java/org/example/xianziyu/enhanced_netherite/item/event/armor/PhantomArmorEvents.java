/*
 * Handles Forge events for Phantom netherite armor: each player tick calls
 * PhantomArmorEffect.updateStepHeight, and a full-set player ignores attacks whose source
 * m_7639_() is a Phantom. updateStepHeight is called for every player, with no set test here, so
 * it also sees players who have taken the armor off. Tooltip lines are added to the four Phantom
 * pieces.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.PhantomArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PhantomArmorEvents {
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Restricting to END and to m_5776_() being false makes the update run once per tick.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            PhantomArmorEffect.updateStepHeight(event.player);
        }
    }
    
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (PhantomArmorEffect.isFullSetPhantom(player)) {
                // Only attacks with a Phantom as m_7639_() are cancelled; a null entity or any
                // other attacker leaves the event alone.
                if (event.getSource().m_7639_() instanceof Phantom) {
                    event.setCanceled(true);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            // When m_96638_() is true, two detail lines are inserted after the first line;
            // otherwise one shift line is inserted there.
            if (Screen.m_96638_()) {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_armor.detail1"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.phantom_armor.detail2"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_armor.shift"));
            }
        }
    }
}
