/*
 * Passes hurt and looting-level events to GoldAttackEffect with the gold sword's holder object,
 * and adds gold sword tooltip lines. Both effect calls are unfiltered here, so GoldAttackEffect
 * decides whether the sword is involved. The tooltip handler acts only on the gold sword stack.
 */
package org.example.xianziyu.enhanced_netherite.item.event.sword;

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
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 黄金之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class GoldSwordEvents {

    /**
     * 实体受伤事件 - 处理黄金之剑的伤害加成
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Every hurt event reaches applyDamageBoost, and its own weapon check decides whether the
        // amount changes.
        GoldAttackEffect.applyDamageBoost(event, NetheriteSword.GOLD_NETHERITE_SWORD);
    }

    /**
     * 战利品等级事件 - 处理掠夺效果
     */
    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        // Every looting-level event is forwarded the same way; any level change is made inside
        // applyLootingBoost.
        GoldAttackEffect.applyLootingBoost(event, NetheriteSword.GOLD_NETHERITE_SWORD);
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Stacks other than the gold sword return early.
        if (!stack.m_150930_(NetheriteSword.GOLD_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // When Screen.m_96638_ is true, three gold_sword detail keys fill indices 2 to 4 after the
        // m_237119_ line; otherwise the shift key fills index 2. The index-1 insert needs a first
        // entry in the list.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.detail2"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.detail3"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.gold_sword.shift"));
        }
    }
}
