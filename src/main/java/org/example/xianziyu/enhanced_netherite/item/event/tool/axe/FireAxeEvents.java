/*
 * Ties the fire netherite axe to four Forge events. Block breaks go to FireToolEffect's
 * auto-smelt, while hurt events and mob drop events go to FireAttackEffect for a damage boost and
 * drop smelting. Each call gets the axe's registry handle, and every event is forwarded without
 * filtering. Tooltips for the axe gain a spacer and either a hint line or three detail lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.axe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FireAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.FireToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FireAxeEvents {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Every block break is forwarded unchanged; this handler does not look at the breaker's
        // tool.
        FireToolEffect.applyBlockAutoSmelt(event, NetheriteAxe.FIRE_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Damage follows the same pattern: every LivingHurtEvent is forwarded, and the handler
        // does not inspect the weapon.
        FireAttackEffect.applyDamageBoost(event, NetheriteAxe.FIRE_NETHERITE_AXE);
    }

    /**
     * 监听LivingDropsEvent事件
     * 处理火焰斧击杀生物的自动烧炼效果
     */
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // LivingDropsEvent holds the dying entity's drop list, so changes made to it alter what is
        // spawned.
        FireAttackEffect.applyMobAutoSmelt(event, NetheriteAxe.FIRE_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Keys are added in the order detail1, detail3, detail2, so the line index, not the key's
        // number, decides display order.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是火焰下界合金斧
        if (stack.m_150930_(NetheriteAxe.FIRE_NETHERITE_AXE.get())) {
            // Indexes 1 to 4 are used in sequence; for [name, stats], the detail branch gives
            // [name, blank, detail1, detail3, detail2, stats]. Index 1 needs a non-empty list.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());
                
                //第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_axe.detail1"));
                
                // 第三行添加攻击伤害信息
                 tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.fire_axe.detail3"));

                // 第四行添加工具特效信息
                tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.fire_axe.detail2"));

            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_axe.shift"));
            }
        }
    }

}
