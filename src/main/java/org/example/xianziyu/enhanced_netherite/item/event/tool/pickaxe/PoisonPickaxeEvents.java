/*
 * Connects the poison netherite pickaxe to entity damage and tooltip building. Every
 * LivingHurtEvent is forwarded with the pickaxe entry to PoisonToolEffect.applyPoisonOnHit, and no
 * check happens here. The tooltip handler edits the event's list in place for stacks that
 * stack.m_150930_ matches against this pickaxe, picking a detail or shift key with
 * Screen.m_96638_().
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.pickaxe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.PoisonToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;

/**
 * 剧毒下界合金镐事件
 *
 * 此类负责处理剧毒下界合金镐相关的所有事件逻辑，
 * 包括致中毒效果和tooltip显示。
 *
 * 功能：
 * 1. 致中毒效果：攻击生物时施加中毒效果
 *
 * 注意：
 * - 此类只处理事件，不包含静态注册
 * - 使用 @Mod.EventBusSubscriber 自动注册所有事件处理器
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PoisonPickaxeEvents {

    /**
     * 处理生物受伤事件：致中毒效果
     *
     * 功能：攻击生物时施加中毒效果
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // This runs for damage to any living entity from any source, so deciding whether the
        // attacker holds this pickaxe is entirely up to applyPoisonOnHit.
        PoisonToolEffect.applyPoisonOnHit(event, NetheritePickaxe.POISON_NETHERITE_PICKAXE);
    }

    /**
     * 处理物品tooltip显示事件
     *
     * 在物品提示信息中添加剧毒下界合金镐的特殊效果说明
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Stacks of other items leave the list as it was.
        if (stack.m_150930_(NetheritePickaxe.POISON_NETHERITE_PICKAXE.get())) {
            List<Component> tooltips = event.getToolTip();

            if (Screen.m_96638_()) {
                // Inserting at 1 and then at 2 places both lines right after entry 0 and shifts
                // any later lines down by two. Index 1 requires at least one entry already
                // present.
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_tool.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_tool.shift"));
            }
        }
    }
}
