/*
 * Tests for the full ender set and moves a player onto open ground in three stages. First it
 * searches square rings out to radius 192 around the player's column, then it tries the level's
 * m_220360_ position, and last it uses y 320 above the player's own column. A column qualifies
 * when m_46749_ passes for it, its MOTION_BLOCKING_NO_LEAVES height y lies above m_141937_, and
 * the blocks at y+1 and y+2 both pass m_46859_. Each stage sets f_19802_ and returns as soon as it
 * moves the player.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 末影套装效果
 */
public class EnderArmorEffect {

    /**
     * 检查是否穿戴了完整的末影套装
     * @param player 玩家
     * @return true 如果穿戴了完整的末影套装
     */
    public static boolean isFullSetEnder(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        return boots.m_150930_(NetheriteArmor.ENDER_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.ENDER_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.ENDER_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.ENDER_NETHERITE_HELMET.get());
    }

    /**
     * 传送到安全的最高地面
     * @param player 玩家
     */
    public static void teleportToSafeSurface(Player player) {
        Level level = player.m_9236_();

        int playerX = player.m_20183_().m_123341_();
        int playerZ = player.m_20183_().m_123343_();

        // 1. 由近及远逐圈搜索最近的安全位置
        final int MAX_RADIUS = 192;

        // Rings are squares: ring r holds 8r columns, visited by rising dx and then dz. So corner
        // (-r,-r) comes before (0,r) even though it is farther away, and all rings together cover
        // 385 × 385 = 148,225 columns.
        for (int r = 0; r <= MAX_RADIUS; r++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // 仅检查当前半径的外圈
                    if (Math.abs(dx) != r && Math.abs(dz) != r) {
                        // Interior cells belong to smaller rings that were already tried, e.g. at
                        // r = 2 the cell (1,-1) is skipped.
                        continue;
                    }

                    int x = playerX + dx;
                    int z = playerZ + dz;

                    // 检查区块是否已加载
                    BlockPos checkPos = new BlockPos(x, 0, z);
                    if (!level.m_46749_(checkPos)) {
                        continue;
                    }

                    int y = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, checkPos).m_123342_();
                    if (y <= level.m_141937_()) {
                        continue;
                    }

                    BlockPos target = new BlockPos(x, y + 1, z);
                    if (level.m_46859_(target) && level.m_46859_(target.m_7494_())) {
                        // The ring search sets f_19802_ to 20 and the later stages set it to 100.
                        // The +0.5 offsets put the player in the middle of the column.
                        player.f_19802_ = 20;
                        player.m_6021_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5);
                        return;
                    }
                }
            }
        }

        // 2. 退回到世界出生点
        BlockPos spawnPos = level.m_220360_();
        // The spawn fallback needs a loaded chunk, ground above the lower limit and the same
        // two-block check. Otherwise it falls through to the last step.
        if (level.m_46749_(spawnPos)) {
            int y = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawnPos).m_123342_();
            BlockPos target = new BlockPos(spawnPos.m_123341_(), y + 1, spawnPos.m_123343_());
            if (y > level.m_141937_() && level.m_46859_(target) && level.m_46859_(target.m_7494_())) {
                player.f_19802_ = 100;
                player.m_6021_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5);
                return;
            }
        }

        // 3. 最终兜底：传送到空中320高度
        player.f_19802_ = 100;
        // Reached only when no ring column qualifies and the spawn check fails. No blocks are
        // tested at this height.
        player.m_6021_(playerX + 0.5, 320.0, playerZ + 0.5);
    }
}
