/*
 * Forwards three Forge events to EchoToolEffect: death drops, respawn and experience pickup. The
 * drop handler stores echo gear keyed by player UUID, and the respawn handler takes it back out.
 * The gear only returns if death drops run before the respawn.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 回响下界合金通用事件处理
 * 处理死亡、复活和经验拾取事件
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EchoGeneralEvents {

    /**
     * 处理死亡事件，保存回响装备
     */
    @SubscribeEvent
    public static void onPlayerDeath(LivingDropsEvent event) {
        EchoToolEffect.handleDeathDrops(event);
    }

    /**
     * 处理复活事件，恢复回响装备
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        EchoToolEffect.restoreItemsOnRespawn(event);
    }

    /**
     * 处理经验拾取事件，强化经验
     */
    @SubscribeEvent
    public static void onPickupXp(PlayerXpEvent.PickupXp event) {
        EchoToolEffect.boostExperiencePickup(event);
    }
}
