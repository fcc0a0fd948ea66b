/*
 * Connects the wither netherite pickaxe to entity damage and tooltip building. Each
 * LivingHurtEvent goes, with the pickaxe entry, to WitherToolEffect.applyWitherOnHit without any
 * check here. The tooltip handler edits the list in place for stacks that stack.m_150930_ matches
 * against this pickaxe, using Screen.m_96638_() to choose between a detail key and a shift key.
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

import org.example.xianziyu.enhanced_netherite.event.WitherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;

/**
 * 凋零下界合金镐事件
 *
 * 此类负责处理凋零下界合金镐相关的所有事件逻辑，
 * 包括致凋零效果和tooltip显示。
 *
 * 功能：
 * 1. 致凋零效果：攻击生物时施加凋零效果
 *
 * 注意：
 * - 此类只处理事件，不包含静态注册
 * - 使用 @Mod.EventBusSubscriber 自动注册所有事件处理器
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WitherPickaxeEvents {

    /**
     * 处理生物受伤事件：致凋零效果
     *
     * 功能：攻击生物时施加凋零效果
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Damage to any living entity from any source reaches this handler, so matching the
        // attacker's held item is left to applyWitherOnHit.
        WitherToolEffect.applyWitherOnHit(event, NetheritePickaxe.WITHER_NETHERITE_PICKAXE);
    }

    /**
     * 处理物品tooltip显示事件
     *
     * 在物品提示信息中添加凋零下界合金镐的特殊效果说明
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Any other item returns with its tooltip unchanged.
        if (stack.m_150930_(NetheritePickaxe.WITHER_NETHERITE_PICKAXE.get())) {
            List<Component> tooltips = event.getToolTip();

            if (Screen.m_96638_()) {
                // Insert at 1 and then at 2 so both lines follow entry 0 in order and push older
                // lines down. Index 1 needs a list with at least one entry.
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.shift"));
            }
        }
    }
}
