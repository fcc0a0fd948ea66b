/*
 * Subscribes handlers that keep corrupt gear free of Mending each player tick, repair it when a
 * player is hurt, and hold the breaking player in PlayerContext. onBlockBreak sets the context and
 * onServerTick clears it at the END phase of each server tick. Code that reads it during the same
 * tick as a break therefore sees the breaking player.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 腐蚀下界合金通用事件处理
 * 包括修补剥夺和耐久值恢复
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class CorruptGeneralEvents {

    /**
     * 玩家 Tick 事件，持续检查背包并移除修补、恢复耐久值
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both START and END phases, so filtering to END makes the scan
        // and any refund run once per tick.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) {
            return;
        }

        // 遍历玩家背包槽位，移除腐蚀物品的修补并恢复耐久值
        for (ItemStack stack : event.player.m_150109_().f_35974_) {
            CorruptGeneralEffect.removeMendingAndRepair(stack);
        }
        // The armor and off-hand slots lie outside the main inventory list.
        for (ItemStack stack : event.player.m_6168_()) {
            CorruptGeneralEffect.removeMendingAndRepair(stack);
        }
        CorruptGeneralEffect.removeMendingAndRepair(event.player.m_21206_());
    }

    /**
     * 玩家受伤事件，修复腐蚀装备
     */
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // Only players are repaired; damage to other entities does nothing here.
        if (event.getEntity() instanceof Player player && !player.m_9236_().m_5776_()) {
            float damage = event.getAmount();
            if (damage > 0) {
                CorruptGeneralEffect.repairCorruptItemsOnDamage(damage, player);
            }
        }
    }

    /**
     * 方块破坏事件，设置当前玩家上下文
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!event.getLevel().m_5776_()) {
            // This stays set until the END phase of the current server tick, when onServerTick
            // clears it.
            PlayerContext.setCurrentPlayer(event.getPlayer());
        }
    }

    /**
     * 服务器 Tick 事件，清理玩家上下文
     */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Clearing each tick keeps an earlier breaker from carrying over to later Fortune
            // lookups.
            PlayerContext.clearCurrentPlayer();
        }
    }
}
