/*
 * Gives the ender netherite axe its hit behaviour and tooltip. Unlike the other weapon handlers,
 * the hurt handler checks the weapon itself. It reads the damage source's m_7639_() result, and
 * only when that is a LivingEntity whose m_21205_() stack is the ender axe does it boost damage
 * and then pass the hurt entity to markEnderman. Tooltips for the axe get a spacer plus either a
 * hint line or four detail lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.axe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.EnderAttackEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EnderAxeEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Hurts whose source yields no LivingEntity are skipped entirely; instanceof is false for
        // null, so a null result needs no separate check.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            ItemStack weapon = attacker.m_21205_();
            // Only a match on the ender axe lets either effect run, so this handler never passes
            // other weapons' hits to EnderAttackEffect.
            if (weapon.m_150930_(NetheriteAxe.ENDER_NETHERITE_AXE.get())) {
                // 这是末影斧造成的伤害，应用攻击效果并标记生物
                EnderAttackEffect.applyDamageBoost(event, NetheriteAxe.ENDER_NETHERITE_AXE);

                // 标记受到末影斧攻击的生物
                LivingEntity target = event.getEntity();
                // Runs after the damage boost on the same event, and the hurt entity is marked
                // whatever its entity type.
                EnderAttackEffect.markEnderman(target);
            }
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The four detail keys are ender_sword.detail1 and detail2, then ender_tool.detail1 and
        // detail2.
        ItemStack stack = event.getItemStack();

        // 检查是否是末影下界合金斧
        if (stack.m_150930_(NetheriteAxe.ENDER_NETHERITE_AXE.get())) {
            // Insertions at 1 through 5 in sequence keep the block together below the first line;
            // the list must hold at least one line first.
            List<Component> tooltips = event.getToolTip();

            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                //第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.ender_sword.detail1"));

                // 第三行添加攻击特效信息
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.ender_sword.detail2"));

                // 第四行添加攻击特效信息
                tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.ender_tool.detail1"));

                // 第五行添加工具特效信息
                tooltips.add(5, Component.m_237115_("tooltip.enhanced_netherite.ender_tool.detail2"));

            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.ender_sword.shift"));
            }
        }
    }
}
