/*
 * Adds the wither netherite shovel's behaviour through Forge's event bus. Every LivingHurtEvent
 * goes to WitherToolEffect.applyWitherOnHit with the shovel's registry object. Tooltips for that
 * shovel receive two extra lines.
 */
package org.example.xianziyu.enhanced_netherite.item.event.tool.shovel;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.enhanced_netherite.event.WitherToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class WitherShovelEvents {
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// This runs for every damaged living entity, so the effect method decides whether the
		// wither shovel was involved.
		WitherToolEffect.applyWitherOnHit(event, NetheriteShovel.WITHER_NETHERITE_SHOVEL);
	}

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		// get() resolves the registered item; the match by m_150930_ limits the extra lines to
		// this shovel.
		if (stack.m_150930_(NetheriteShovel.WITHER_NETHERITE_SHOVEL.get())) {
			List<Component> tooltips = event.getToolTip();
			if (Screen.m_96638_()) {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.detail1"));
			} else {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.wither_tool.shift"));
			}
		}
	}
}
