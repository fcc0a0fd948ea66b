/*
 * Gives a complete wither armor set two effects and adds tooltip text for its four pieces. The
 * tick handler clears f_19615_ from a wearer of the full set. The hurt handler halves damage when
 * WitherArmorEffect classes the attacker as undead. Both rely on the same isFullSetWither check,
 * so they switch on and off together. The tooltip handler works independently, keyed only on the
 * item stack.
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
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.WitherArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 凋零套装事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WitherArmorEvents {
    
    /**
     * 玩家Tick事件
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only END-phase ticks are processed, and only when the m_5776_ check on the player's
        // m_9236_ result is false.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) {
            return;
        }
        
        // The effect is handled only while all pieces are worn. Removing one piece stops the
        // clearing, so the effect can then stay.
        Player player = event.player;
        
        if (WitherArmorEffect.isFullSetWither(player)) {
            // 移除凋零效果
            if (player.m_21023_(MobEffects.f_19615_)) {
                // The m_21023_ check first skips the removal call on ticks where the player does
                // not carry f_19615_.
                player.m_21195_(MobEffects.f_19615_);
            }
        }
    }
    
    /**
     * 实体受伤事件 - 亡灵生物伤害减免
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only players are protected. Reduction needs all of these: the victim is a Player in the
        // full set, the damage source's m_7639_ result is a LivingEntity, and isUndead accepts it.
        // Damage with no living m_7639_ result is never reduced.
        if (event.getEntity() instanceof Player player) {
            if (WitherArmorEffect.isFullSetWither(player)) {
                if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                    if (WitherArmorEffect.isUndead(attacker)) {
                        // Scales whatever amount the event holds at this point, so 9.0 becomes 4.5
                        // and 3.0 becomes 1.5.
                        event.setAmount(event.getAmount() * 0.5f);
                    }
                }
            }
        }
    }
    
    /**
     * 工具提示
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        // A stack matching none of the four wither pieces returns without touching the tooltip.
        if (!stack.m_150930_(NetheriteArmor.WITHER_NETHERITE_HELMET.get()) && 
            !stack.m_150930_(NetheriteArmor.WITHER_NETHERITE_CHESTPLATE.get()) && 
            !stack.m_150930_(NetheriteArmor.WITHER_NETHERITE_LEGGINGS.get()) && 
            !stack.m_150930_(NetheriteArmor.WITHER_NETHERITE_BOOTS.get())) {
            return;
        }
        
        List<Component> tooltips = event.getToolTip();
        
        // The inserts at index 1 and 2 (and 3 when Screen.m_96638_ is true) need at least one
        // existing line. They push any later lines down, so the block sits directly after the
        // first entry.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_armor.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.wither_armor.detail2"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_armor.shift"));
        }
    }
}
