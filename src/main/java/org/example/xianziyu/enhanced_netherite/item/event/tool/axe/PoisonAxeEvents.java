/*
 * Attaches the poison netherite axe's on-hit effects and tooltip to Forge events. Each hurt event
 * goes first to PoisonAttackEffect's damage boost and then to PoisonToolEffect's poison step. Both
 * calls get the axe's registry handle, and neither is filtered here. Tooltips for the axe gain a
 * spacer and either a hint line or two detail lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.axe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.PoisonAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PoisonToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PoisonAxeEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        PoisonAttackEffect.applyDamageBoost(event, NetheriteAxe.POISON_NETHERITE_AXE);
        // Runs after the damage boost on the same event object, so it sees any amount change
        // already made.
        PoisonToolEffect.applyPoisonOnHit(event, NetheriteAxe.POISON_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The two detail lines use poison_sword.detail1 and poison_tool.detail1.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是中毒下界合金斧
        if (stack.m_150930_(NetheriteAxe.POISON_NETHERITE_AXE.get())) {
            // Inserts at 1, 2 and 3 in that order keep the lines together under the first line, so
            // a list of just [name] becomes [name, blank, detail, detail]; index 1 needs at least
            // one line.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());
                
                //第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_sword.detail1"));
                
                // 第三行添加攻击伤害信息
                 tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.poison_tool.detail1"));

            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_sword.shift"));
            }
        }
    }

}
