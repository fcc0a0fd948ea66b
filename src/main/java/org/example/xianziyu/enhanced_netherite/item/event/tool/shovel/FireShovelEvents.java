/*
 * Adds the fire netherite shovel's behaviour through Forge's event bus. Every block break is
 * passed to FireToolEffect.applyBlockAutoSmelt together with the shovel's registry object. Tooltip
 * building inserts two lines for that shovel only.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.shovel;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FireToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FireShovelEvents {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Nothing is filtered here, so any check on the held tool or the block happens inside
		// applyBlockAutoSmelt.
		FireToolEffect.applyBlockAutoSmelt(event, NetheriteShovel.FIRE_NETHERITE_SHOVEL);
	}

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		// get() resolves the registered item, so this comparison only works once item registration
		// has run.
		if (stack.m_150930_(NetheriteShovel.FIRE_NETHERITE_SHOVEL.get())) {
			List<Component> tooltips = event.getToolTip();
			// The m_96638_ result picks the key: true inserts the detail1 text, false inserts the
			// shift text, both after a m_237119_ line.
			if (Screen.m_96638_()) {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_tool.detail1"));
			} else {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.fire_tool.shift"));
			}
		}
	}
}
