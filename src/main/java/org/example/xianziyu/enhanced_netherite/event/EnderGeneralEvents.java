/*
 * Connects the ender tool to Forge events. A right-click on a chest with an ender tool as the
 * m_21205_ stack records that chest in EnderToolEffect. Mob and block drops are handed to
 * EnderToolEffect to move into that chest, and marked Endermen are stopped from teleporting.
 * Binding and drop moving share EnderToolEffect's per-player chest map, so drops only move after a
 * chest has been bound.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 末影下界合金通用事件处理
 * 处理箱子绑定、掉落物传送和方块破坏传送
 */
@Mod.EventBusSubscriber(modid = "enhanced_netherite")
public class EnderGeneralEvents {

    /**
     * 处理右击方块事件，绑定箱子
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) return;
        Player player = event.getEntity();
        if (player == null) return;

        // 主手必须持有末影工具
        if (!EnderToolEffect.isEnderTool(player.m_21205_())) return;

        // 检查是否点击箱子
        if (event.getLevel().m_8055_(event.getHitVec().m_82425_()).m_60713_(Blocks.f_50087_)) {
            EnderToolEffect.bindChest(player, event.getHitVec().m_82425_());
            player.m_5661_(Component.m_237113_("箱子已绑定"), true);
            // Cancelling with a SUCCESS result consumes the click here instead of passing it on to
            // the block.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }

    /**
     * 处理生物掉落物传送
     */
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        EnderToolEffect.teleportMobDrops(event);
    }

    /**
     * 处理方块破坏传送
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        EnderToolEffect.teleportBlockDrops(event);
    }

    /**
     * 末影人传送事件，被标记的末影人在标记到期前不能传送
     */
    @SubscribeEvent
    public static void onEnderTeleport(EntityTeleportEvent.EnderEntity event) {
        LivingEntity entity = event.getEntityLiving();
        // ender_stop_teleport is an expiry on the level's m_46467_() clock, written by
        // EnderAttackEffect.markEnderman. An entity never marked reads 0 and teleports as usual.
        if (entity.getPersistentData().m_128454_("ender_stop_teleport") > entity.m_9236_().m_46467_()) {
            event.setCanceled(true);
        }
    }
}
