/*
 * Connects the gold netherite axe to hurt, looting-level and tooltip events through the
 * EventBusSubscriber annotation. Hurt and looting events both go to GoldAttackEffect with the
 * axe's registry handle, one for a damage boost and one for a looting boost. Neither event is
 * checked against the weapon here. Tooltips for the axe gain a spacer plus either a hint line or
 * five detail lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.axe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.GoldAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class GoldAxeEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Called for every damaged living entity; this handler makes no weapon check of its own.
        GoldAttackEffect.applyDamageBoost(event, NetheriteAxe.GOLD_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        // The looting level is held on the event, so a boost has to be written there by
        // GoldAttackEffect to count for that death's drops.
        GoldAttackEffect.applyLootingBoost(event, NetheriteAxe.GOLD_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The detail lines interleave gold_sword and gold_pickaxe keys: sword detail1 and detail2,
        // pickaxe detail1, sword detail3, then pickaxe detail2.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是黄金下界合金斧
        if (stack.m_150930_(NetheriteAxe.GOLD_NETHERITE_AXE.get())) {
            // Six inserts at indexes 1 to 6, each shifting later lines down, keep the added block
            // together under the first line; index 1 needs the list to hold a line already.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());
                
                //第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.detail1"));
                
                // 第三行添加攻击伤害信息
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.detail2"));

                // 第四行添加工具特效信息
                tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.gold_pickaxe.detail1"));

                // 第五行添加通用特效信息
                tooltips.add(5, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.detail3"));

                // 第六行添加通用特效信息
                tooltips.add(6, Component.m_237115_("tooltip.enhanced_netherite.gold_pickaxe.detail2"));
                
            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.shift"));
            }
        }
    }

}
