/*
 * Checks effects that need two parts of the mod to act together. An ender sword hit marks an
 * enderman so that its later teleport is refused, and breaking a block with a corrupt pickaxe
 * gives more drops for each corrupt piece worn. Both go through the game's own paths (hurt,
 * teleport and ServerPlayerGameMode.destroyBlock) rather than a single posted event.
 */
package org.example.xianziyu.enhanced_netherite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class EffectJoinsTest extends ModFixture {
    @Test
    void enderSwordHitKeepsTheEndermanFromTeleportingFor200Ticks() {
        Player player = player();
        hold(player, "ender", "sword");
        Level level = player.m_9236_();
        // Game time 1000 plus the 200-tick block ends at 1200: at 1199 teleport returns false, and
        // at 1200 it succeeds.
        level.setGameTime(1000);
        EnderMan enderman = new EnderMan(level);

        enderman.hurt(new DamageSource(player), 10.0F);
        level.setGameTime(1199);
        assertFalse(enderman.teleport(5, 64, 5));
        level.setGameTime(1200);
        assertTrue(enderman.teleport(5, 64, 5));
    }

    @Test
    void corruptPickaxeAddsTwoFortunePerCorruptPieceToTheBreak() {
        Player player = player();
        ItemStack pickaxe = hold(player, "corrupt", "pickaxe");
        wear(player, "corrupt", 4);
        Block ore = new Block(new Item(new Item.Properties()));

        // With four corrupt pieces the break yields 9 items; without the helmet it yields 7, two
        // fewer for the one piece taken off.
        assertEquals(9, breakAndCountDrops(player, ore, new BlockPos(0, 64, 0)));
        // After the END phase of a server tick the pickaxe stack reports level 0 for f_44987_, so
        // the extra level is not left on the stack.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertEquals(0, EnchantmentHelper.m_44843_(Enchantments.f_44987_, pickaxe));

        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.f_41583_);
        // A new position is used so that drops from the first break are not counted again.
        assertEquals(7, breakAndCountDrops(player, ore, new BlockPos(1, 64, 0)));
    }

    /**
     * Places the block, breaks it as the player through ServerPlayerGameMode, then adds up the
     * amounts of every ItemEntity found in the one-block box at pos.
     */
    private static int breakAndCountDrops(Player player, Block block, BlockPos pos) {
        Level level = player.m_9236_();
        level.setBlock(pos, block.defaultBlockState());
        new ServerPlayerGameMode(player).destroyBlock(pos);
        int count = 0;
        for (ItemEntity drop : level.m_45976_(ItemEntity.class, new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1))) {
            count += drop.m_32055_().m_41613_();
        }
        return count;
    }
}
