/*
 * Connects the corrupt sword to three events. Hurt and looting-level events are passed straight to
 * CorruptAttackEffect together with the sword's holder object, whose get() yields the item.
 * Tooltip events add description lines. Because the effect class receives the holder rather than a
 * checked event, it alone decides whether the sword is involved. This class filters nothing for
 * those two events.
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

import org.example.xianziyu.enhanced_netherite.event.CorruptAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 腐化之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class CorruptSwordEvents {

    /**
     * 实体受伤事件 - 处理腐化之剑的伤害加成
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Called for every LivingHurtEvent without any filter, so CorruptAttackEffect must check
        // the attacker and its held item itself.
        CorruptAttackEffect.applyDamageBoost(event, NetheriteSword.CORRUPT_NETHERITE_SWORD);
    }

    /**
     * 战利品等级事件 - 处理抢夺效果
     */
    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        // Likewise forwarded unfiltered; any change to the looting level is made inside
        // applyLootingBoost.
        CorruptAttackEffect.applyLootingBoost(event, NetheriteSword.CORRUPT_NETHERITE_SWORD);
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Only the corrupt sword item gets extra lines; everything else returns early.
        if (!stack.m_150930_(NetheriteSword.CORRUPT_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // When Screen.m_96638_ is true, four keys follow the m_237119_ line at indices 2 to 5: the
        // two corrupt_sword keys, then the two corrupt_general keys in the order detail2 before
        // detail1. Otherwise only the shift key goes in. Inserting at index 1 needs an existing
        // first entry.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.corrupt_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.corrupt_sword.detail2"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.corrupt_general.detail2"));
            tooltips.add(5, Component.m_237115_("tooltip.enhanced_netherite.corrupt_general.detail1"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.corrupt_sword.shift"));
        }
    }
}
