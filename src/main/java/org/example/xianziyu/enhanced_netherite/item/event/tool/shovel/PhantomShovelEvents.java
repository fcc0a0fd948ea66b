/*
 * Adds the phantom netherite shovel's behaviour through Forge's event bus. Attribute-modifier
 * queries for item stacks go to PhantomToolEffect.applyBlockReachBoost with the shovel's registry
 * object. Tooltip building adds two lines for that shovel.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.shovel;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.PhantomToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PhantomShovelEvents {
	@SubscribeEvent
	public static void onItemAttributeModifier(ItemAttributeModifierEvent event) {
		// This fires for every item stack whose modifiers are computed, not only for shovels, so
		// the effect method must do its own matching.
		PhantomToolEffect.applyBlockReachBoost(event, NetheriteShovel.PHANTOM_NETHERITE_SHOVEL);
	}

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		// Other items leave the tooltip untouched; only a stack matching the registered phantom
		// shovel by m_150930_ gets the extra lines.
		if (stack.m_150930_(NetheriteShovel.PHANTOM_NETHERITE_SHOVEL.get())) {
			List<Component> tooltips = event.getToolTip();
			if (Screen.m_96638_()) {
				// Both lines are inserted at fixed positions 1 and 2, pushing any existing lines
				// from index 1 onward down by two.
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.detail1"));
			} else {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.phantom_tool.shift"));
			}
		}
	}
}
