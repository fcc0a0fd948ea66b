/*
 * Adds the water netherite shovel's behaviour through Forge's event bus. Each break-speed
 * calculation is passed to WaterToolEffect.applyUnderwaterSpeedBoost with the shovel's registry
 * object. Tooltips for that shovel get two inserted lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.shovel;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.WaterToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WaterShovelEvents {
	@SubscribeEvent
	public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
		// BreakSpeed fires repeatedly while a player is mining, so any change the effect makes to
		// the speed applies to each calculation.
		WaterToolEffect.applyUnderwaterSpeedBoost(event, NetheriteShovel.WATER_NETHERITE_SHOVEL);
	}

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		// Only the registered water shovel matches; other stacks pass through without tooltip
		// changes.
		if (stack.m_150930_(NetheriteShovel.WATER_NETHERITE_SHOVEL.get())) {
			List<Component> tooltips = event.getToolTip();
			// Inserting at 1 and 2 keeps the first tooltip entry on top, and at least one entry
			// must already exist.
			if (Screen.m_96638_()) {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_tool.detail1"));
			} else {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.water_tool.shift"));
			}
		}
	}
}
