/*
 * Attaches the fire sword to four events. Block breaks go to FireToolEffect for auto-smelting.
 * Hurt and drop events go to FireAttackEffect for a damage boost and for smelting mob drops.
 * Tooltips get description lines. Each effect method receives the sword's holder object and
 * applies its own checks, and this class filters and stores nothing.
 */
package org.example.xianziyu.enhanced_netherite.item.event.sword;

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
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 烈焰之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FireSwordEvents {

    /**
     * 方块破坏事件 - 处理自动熔炼
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Every block break is forwarded, so FireToolEffect must confirm the breaker holds the
        // sword before acting.
        FireToolEffect.applyBlockAutoSmelt(event, NetheriteSword.FIRE_NETHERITE_SWORD);
    }

    /**
     * 实体受伤事件 - 处理伤害加成
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Forwarded without a filter; the weapon check is inside applyDamageBoost.
        FireAttackEffect.applyDamageBoost(event, NetheriteSword.FIRE_NETHERITE_SWORD);
    }

    /**
     * 实体死亡掉落物事件 - 处理击杀生物的自动熔炼
     */
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Mob drops are handled on LivingDropsEvent rather than on the hurt event, and
        // applyMobAutoSmelt decides whether the killer used the sword.
        FireAttackEffect.applyMobAutoSmelt(event, NetheriteSword.FIRE_NETHERITE_SWORD);
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Only the fire sword gets the extra lines.
        if (!stack.m_150930_(NetheriteSword.FIRE_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // The keys are inserted as detail1, detail3, detail2 at indices 2 to 4, so the shown order
        // differs from the key numbering. The other branch adds only the shift key. The index-1
        // insert needs an existing first line.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.fire_sword.detail3"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.fire_sword.detail2"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_sword.shift"));
        }
    }
}
