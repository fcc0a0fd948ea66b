/*
 * Reacts to Forge events for the Corrupt netherite armor: each equipment change on a Player
 * re-runs CorruptArmorEffect.updateMaxHealthModifier, and tooltips of the four Corrupt pieces gain
 * extra lines. Both handlers are static, hold no state and do not depend on each other.
 */
package org.example.xianziyu.enhanced_netherite.item.event.armor;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.armor.CorruptArmorEffect;
import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class CorruptArmorEvents {
    
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getEntity() instanceof Player player) {
            // The event fires for a change in any slot, hands included, and for partial sets, so
            // updateMaxHealthModifier is handed every player whose equipment changed, not only
            // full-set wearers.
            CorruptArmorEffect.updateMaxHealthModifier(player);
        }
    }
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_BOOTS.get())) {
            
            List<Component> tooltips = event.getToolTip();
            
            // Inserting at 1, 2, 3 and 4 in turn keeps the added lines in written order just after
            // the first line, and List.add(1, ...) throws IndexOutOfBoundsException if the tooltip
            // is empty. The detail keys mix corrupt_armor and corrupt_general.
            if (Screen.m_96638_()) {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.corrupt_armor.detail1"));
                tooltips.add(3, Component.m_237115_("tooltip.enhanced_netherite.corrupt_general.detail2"));
                tooltips.add(4, Component.m_237115_("tooltip.enhanced_netherite.corrupt_general.detail1"));
            } else {
                tooltips.add(1, Component.m_237119_());
                tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.corrupt_armor.shift"));
            }
        }
    }
}
