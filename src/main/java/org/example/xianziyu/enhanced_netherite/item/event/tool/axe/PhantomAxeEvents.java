/*
 * Gives the phantom netherite axe a damage boost, reach changes and tooltip text through three
 * Forge event handlers. Hurt events go to PhantomAttackEffect. Attribute-modifier queries go first
 * to PhantomAttackEffect for entity reach and then to PhantomToolEffect for block reach, both with
 * the axe's registry handle. Tooltips for the axe gain a spacer and either a hint line or four
 * detail lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.axe;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.PhantomAttackEffect;
import org.example.xianziyu.enhanced_netherite.event.PhantomToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PhantomAxeEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Every hurt event is forwarded; this handler does not check the attacker's weapon.
        PhantomAttackEffect.applyDamageBoost(event, NetheriteAxe.PHANTOM_NETHERITE_AXE);
    }

    /**
     * ItemAttributeModifierEvent is raised when a stack's attribute modifiers are collected for an
     * equipment slot, so reach bonuses added here become modifiers of the stack rather than
     * one-off changes; both calls share the same event, with entity reach handled first.
     */
    @SubscribeEvent
    public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {
        // 实体触及距离
        PhantomAttackEffect.applyEntityReachBoost(event, NetheriteAxe.PHANTOM_NETHERITE_AXE);

        // 方块触及距离
        PhantomToolEffect.applyBlockReachBoost(event, NetheriteAxe.PHANTOM_NETHERITE_AXE);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The detail keys are phantom_sword detail1 to detail3, followed by phantom_tool.detail1.
        ItemStack stack = event.getItemStack();
        
        // 检查是否是幻翼下界合金斧
        if (stack.m_150930_(NetheriteAxe.PHANTOM_NETHERITE_AXE.get())) {
            // Inserts at 1 to 5 in sequence keep the lines together under the first one; index 1
            // requires a non-empty list.
            List<Component> tooltips = event.getToolTip();
            
            // 检查玩家是否按住shift
            if (Screen.m_96638_()) {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());
                
                //第二行添加攻击特效信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.detail1"));

                // 第三行添加攻击特效信息
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.detail2"));
                
                // 第四行添加攻击伤害信息
                 tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.detail3"));

                // 第五行添加工具特效信息
                tooltips.add(5, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.detail1"));

            } else {
                // 第一行留空
                tooltips.add(1, Component.m_237119_());

                // 如果没有按住shift，显示提示信息
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.shift"));
            }
        }
    }

}
