/*
 * Connects the water netherite axe to three Forge events: hurt and break-speed events go straight
 * to the shared water effect helpers along with the axe reference, and tooltip events get extra
 * lines only when the stack is that axe. The class holds no state. @Mod.EventBusSubscriber
 * registers its static @SubscribeEvent methods on the event bus, so nothing calls them directly.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.axe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.WaterAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.WaterToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WaterAxeEvents {

    /**
     * 攻击时伤害提升
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // No item check is made here, so this runs for every LivingHurtEvent. Only the event and
        // the axe reference are handed on.
        WaterAttackEffect.applyDamageBoost(event, NetheriteAxe.WATER_NETHERITE_AXE);
    }

    /**
     * 水下挖掘速度提升
     */
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        // WaterHoeEvents calls this same helper with the hoe reference, so any change to
        // applyUnderwaterSpeedBoost affects both tools.
        WaterToolEffect.applyUnderwaterSpeedBoost(event, NetheriteAxe.WATER_NETHERITE_AXE);
    }

    /**
     * 工具提示：告诉玩家这是什么
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Returns for every other item, so the lines below are added only for this axe's stacks.
        if (!stack.m_150930_(NetheriteAxe.WATER_NETHERITE_AXE.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // Both branches insert at fixed indexes starting at 1, which keeps the first existing line
        // on top. The list must already hold at least one line, or add(1, ...) throws
        // IndexOutOfBoundsException. Example: a one-line list grows to five lines here and to
        // three lines in the else branch.
        if (Screen.m_96638_()) {
            // Shift 状态：显示详细信息
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.water_sword.detail2"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.water_tool.detail1"));
        } else {
            // 非 Shift 状态：提示可按 Shift
            tooltips.add(1, Component.m_237119_());  // 空行
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_sword.shift"));
        }
    }
}
