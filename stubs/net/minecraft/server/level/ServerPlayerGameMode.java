// Stand-in for Minecraft's ServerPlayerGameMode (with Forge's hook): a player breaking a block posts
// BlockEvent.BreakEvent; unless it is cancelled the block is removed and, outside creative, the held
// tool wears, the block's drops for it fall at the block's centre when it can harvest the block, and
// the event's experience drops there.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final Player player;

    public ServerPlayerGameMode(Player player) {
        this.player = player;
    }

    public boolean destroyBlock(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, state, player);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        BlockEntity blockEntity = level.m_7702_(pos);
        level.m_7471_(pos, false);
        if (!player.m_7500_()) {
            List<ItemStack> drops = player.m_36298_(state)
                    ? Block.m_49874_(state, (ServerLevel) level, pos, blockEntity, player, player.m_21205_())
                    : List.of();
            player.m_21205_().m_41686_(level, state, pos, player);
            for (ItemStack drop : drops) {
                ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop);
                entity.m_32060_();
                level.m_7967_(entity);
            }
            state.m_60734_().m_49805_((ServerLevel) level, pos, event.getExpToDrop());
        }
        return true;
    }
}
