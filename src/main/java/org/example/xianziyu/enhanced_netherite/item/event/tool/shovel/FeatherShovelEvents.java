/*
 * Adds the feather netherite shovel's behaviour through Forge's event bus. At the end of each
 * player tick, FeatherToolEffect.applyItemAttraction receives the event and the shovel's registry
 * object. When a tooltip is built, two lines are inserted only for stacks that match that shovel.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.shovel;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.FeatherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class FeatherShovelEvents {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phase of a tick, so filtering on END
		// runs the effect once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			FeatherToolEffect.applyItemAttraction(event, NetheriteShovel.FEATHER_NETHERITE_SHOVEL);
		}
	}

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		if (stack.m_150930_(NetheriteShovel.FEATHER_NETHERITE_SHOVEL.get())) {
			List<Component> tooltips = event.getToolTip();
			if (Screen.m_96638_()) {
				// Adding at index 1 and then 2 places both new lines directly after the first
				// tooltip entry, so [first, A] becomes [first, new1, new2, A]; the list must
				// already hold at least one entry.
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.detail1"));
			} else {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.feather_tool.shift"));
			}
		}
	}
}
