/*
 * Adds the poison netherite shovel's behaviour through Forge's event bus. Every LivingHurtEvent is
 * passed to PoisonToolEffect.applyPoisonOnHit along with the shovel's registry object. Tooltips
 * for that shovel gain two lines.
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

import org.example.xianziyu.enhanced_netherite.event.PoisonToolEffect;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class PoisonShovelEvents {
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// No check on attacker or weapon happens here; it fires for all living entities taking
		// damage, so filtering is left to applyPoisonOnHit.
		PoisonToolEffect.applyPoisonOnHit(event, NetheriteShovel.POISON_NETHERITE_SHOVEL);
	}

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		ItemStack stack = event.getItemStack();
		// get() on the RegistryObject needs registration to have completed before any tooltip is
		// built.
		if (stack.m_150930_(NetheriteShovel.POISON_NETHERITE_SHOVEL.get())) {
			List<Component> tooltips = event.getToolTip();
			// True from m_96638_ shows the detail1 key, otherwise the shift key; either way two
			// lines are added.
			if (Screen.m_96638_()) {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_tool.detail1"));
			} else {
				tooltips.add(1, Component.m_237119_());
				tooltips.add(2, Component.m_237115_("tooltip.enhanced_netherite.poison_tool.shift"));
			}
		}
	}
}
