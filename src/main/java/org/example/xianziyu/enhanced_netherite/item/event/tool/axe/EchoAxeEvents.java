/*
 * Wires the echo netherite axe into Forge through the EventBusSubscriber annotation. Each hurt
 * event is handed to EchoAttackEffect's damage boost together with the axe's registry handle. The
 * axe's tooltip gains a spacer and either a hint line or three detail lines, and the two handlers
 * share nothing.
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

import org.example.xianziyu.enhanced_netherite.event.EchoAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EchoAxeEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Forwarded for every entity and every damage source; this handler does not look at which
        // weapon dealt the hit.
        EchoAttackEffect.applyDamageBoost(event, NetheriteAxe.ECHO_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The detail text mixes one echo_sword key with two echo_tool keys, and the hint line uses
        // echo_sword.shift.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是回响下界合金斧
        if (stack.m_150930_(NetheriteAxe.ECHO_NETHERITE_AXE.get())) {
            // Indexes 1 to 4 are filled in order, each insert shifting later lines down, so the
            // four new lines stay together under the first line; index 1 requires a non-empty
            // list.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());
                
                //第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_sword.detail1"));
                
                // 第三行添加攻击伤害信息
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.detail1"));

                // 第四行添加工具特效信息
                tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.echo_tool.detail2"));
                
            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.echo_sword.shift"));
            }
        }
    }
}
