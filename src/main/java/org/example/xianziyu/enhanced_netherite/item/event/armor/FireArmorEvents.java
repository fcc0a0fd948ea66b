/*
 * Cancels attacks on a player in the full Fire netherite set when the damage source's m_269533_
 * matches DamageTypeTags.f_268745_, with the set decided by FireArmorEffect.isFullSetFire, and
 * adds tooltip lines to the four Fire pieces.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.FireArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FireArmorEvents {
    
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // 检查是否是玩家
        if (event.getEntity() instanceof Player player) {
            // 检查伤害类型是否是火焰伤害
            if (FireArmorEffect.isFullSetFire(player) && event.getSource().m_269533_(DamageTypeTags.f_268745_)) {
                // The set is tested before the tag, so the source is only inspected for full-set
                // wearers. Cancelling the attack event stops the hit before any damage is applied.
                event.setCanceled(true);
            }
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        // 检查是否为焰覆之力盔甲
        if (stack.m_150930_(NetheriteArmor.FIRE_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.FIRE_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.FIRE_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.FIRE_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            // The m_96638_() branch inserts one detail line and the other branch one shift line.
            // Both place their lines at 1 and 2, straight after the first existing line, which
            // List.add requires to be present.
            if (Screen.m_96638_()) {
                // Shift状态 - 显示详细信息
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_armor.detail1"));
            } else {
                // 非Shift状态 - 显示提示
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_armor.shift"));
            }
        }
    }
}
