/*
 * Connects the corrupt netherite axe to three Forge events. Hurt events go to
 * CorruptAttackEffect's damage boost, looting-level events go to its looting boost, and tooltips
 * for the axe gain extra lines. Both effect calls receive the axe's registry handle, and these
 * handlers forward every event without checking the weapon themselves. The class keeps no state of
 * its own.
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

import org.example.xianziyu.enhanced_netherite.event.CorruptAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class CorruptAxeEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Fires for every damaged living entity, whatever caused the damage.
        CorruptAttackEffect.applyDamageBoost(event, NetheriteAxe.CORRUPT_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        // LootingLevelEvent carries the looting level used when a killed entity's drops are
        // rolled, and handlers change it on the event itself, so any boost must be set there.
        CorruptAttackEffect.applyLootingBoost(event, NetheriteAxe.CORRUPT_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The axe reuses keys from three groups (corrupt_sword, corrupt_tool and corrupt_general),
        // while its hint line uses corrupt_sword.shift.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是腐化下界合金斧
        if (stack.m_150930_(NetheriteAxe.CORRUPT_NETHERITE_AXE.get())) {
            // Lines go in at indexes 1 to 6 one after another, so an original list of [name,
            // stats] becomes [name, blank, five detail lines, stats] in the detail branch; the
            // list needs at least one line before index 1 is used.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());
                
                //第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.corrupt_sword.detail1"));
                
                // 第三行添加攻击伤害信息
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.corrupt_sword.detail2"));

                // 第四行添加攻击特效信息
                tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.corrupt_tool.detail1"));

                // 第五行添加攻击伤害信息
                tooltips.add(5, Component.m_237115_("tooltip.enhanced_netherite.corrupt_general.detail1"));

                // 第六行添加攻击伤害信息
                tooltips.add(6, Component.m_237115_("tooltip.enhanced_netherite.corrupt_general.detail2"));
                
            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.corrupt_sword.shift"));
            }
        }
    }
}
