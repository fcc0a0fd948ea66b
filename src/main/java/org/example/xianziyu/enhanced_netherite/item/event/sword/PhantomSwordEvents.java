/*
 * Wires the phantom sword into hurt, attribute-modifier and tooltip events. Hurt events go to
 * PhantomAttackEffect for a damage boost. Each attribute-modifier event goes first to the entity
 * reach boost and then to the block reach boost in PhantomToolEffect, so one stack can receive
 * both modifiers from the same event. Tooltips get phantom sword lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.sword;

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
import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;

/**
 * 幻翼之剑事件处理
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PhantomSwordEvents {

    /**
     * 实体受伤事件 - 处理幻翼之剑的伤害加成
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Forwarded without a filter; applyDamageBoost checks the weapon itself.
        PhantomAttackEffect.applyDamageBoost(event, NetheriteSword.PHANTOM_NETHERITE_SWORD);
    }

    /**
     * 物品属性修饰符事件 - 处理触及范围增加
     */
    @SubscribeEvent
    public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {
        // 攻击范围增加
        PhantomAttackEffect.applyEntityReachBoost(event, NetheriteSword.PHANTOM_NETHERITE_SWORD);

        // 方块挖掘范围增加
        PhantomToolEffect.applyBlockReachBoost(event, NetheriteSword.PHANTOM_NETHERITE_SWORD);
    }

    /**
     * 物品提示信息
     */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Other stacks leave the tooltip alone.
        if (!stack.m_150930_(NetheriteSword.PHANTOM_NETHERITE_SWORD.get())) {
            return;
        }

        List<Component> tooltips = event.getToolTip();

        // The detailed branch inserts three phantom_sword keys and one phantom_tool key at indices
        // 2 to 5; otherwise it inserts just the shift key. Inserting at index 1 needs at least one
        // existing line, and later lines shift down.
        if (Screen.m_96638_()) {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.detail1"));
            tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.detail2"));
            tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.detail3"));
            tooltips.add(5, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.detail1"));
        } else {
            tooltips.add(1, Component.m_237119_());
            tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_sword.shift"));
        }
    }
}
