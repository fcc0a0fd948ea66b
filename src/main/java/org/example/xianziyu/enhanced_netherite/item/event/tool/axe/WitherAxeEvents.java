/*
 * Connects the wither netherite axe to hurt and tooltip events. A hurt event is passed to two
 * helpers, a damage boost and a wither effect, both given the axe reference. A tooltip gets extra
 * lines only for that axe. No state is kept between calls.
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

import org.example.xianziyu.enhanced_netherite.event.WitherAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.WitherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WitherAxeEvents {

    /**
     * 攻击时伤害提升，并给予被击中的目标凋零效果
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Both helpers receive the same LivingHurtEvent, and the damage boost runs first. Neither
        // call is guarded by an item check in this method.
        WitherAttackEffect.applyDamageBoost(event, NetheriteAxe.WITHER_NETHERITE_AXE);
        WitherToolEffect.applyWitherOnHit(event, NetheriteAxe.WITHER_NETHERITE_AXE);

    }

    /**
     * 工具提示：告诉玩家这是什么
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Stacks of any other item leave the tooltip unchanged.
        if (!stack.m_150930_(NetheriteAxe.WITHER_NETHERITE_AXE.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // Insertion starts at index 1, so the list needs one existing entry. Example: a one-line
        // list ends with four lines when this is true and three lines when it is false.
        if (Screen.m_96638_()) {
            // Shift 状态：显示详细信息
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.detail1"));
        } else {
            // 非 Shift 状态：提示可按 Shift
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_sword.shift"));
        }
    }
}
