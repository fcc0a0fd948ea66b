package org.example.xianziyu.enhanced_netherite.event;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 林之炎工具效果
 * 挖掘破坏方块后，直接获得该方块掉落物烧制后的结果
 */
public class FireToolEffect {
    /**
     * 处理方块破坏事件 - 自动烧制效果
     * 使用原版掉落机制，仅对结果执行烧制转换。
     * 对于每个正常掉落物（原版已应用时运等效果），查询烧制配方，
     * 若存在有效配方则替换为烧制结果，否则保留原样。
     * @param event 方块破坏事件
     * @param toolItem 要检查的物品注册对象
     */
    public static void applyBlockAutoSmelt(BlockEvent.BreakEvent event, RegistryObject<Item> toolItem) {
        Player player = event.getPlayer();
        if (player == null) {
            return;
        }

        ItemStack tool = player.m_21205_();
        if (!tool.m_150930_(toolItem.get())) {
            return;
        }

        Level level = player.m_9236_();
        // The cast to ServerLevel below throws for any other Level type, and only calls that pass
        // this m_5776_ check reach it.
        if (level.m_5776_()) {
            return;
        }

        BlockState state = event.getState();
        BlockPos pos = event.getPos();

        // 使用原版 API 获取掉落物（已包含 SILK_TOUCH、FORTUNE 等效果）
        BlockEntity blockEntity = level.m_7702_(pos);
        // The drops and the block entity are read before the block is touched, while the state is
        // still at pos.
        List<ItemStack> originalDrops = Block.m_49874_(state, (ServerLevel) level, pos, blockEntity, player, tool);

        // With no drops, when m_7500_ is true, or when the tool cannot harvest the block (no drops in
        // a normal break), the event is left alone and the break proceeds normally.
        if (originalDrops.isEmpty() || player.m_7500_() || !player.m_36298_(state)) {
            return;
        }

        // 取消原版掉落物，由本方法统一处理
        event.setCanceled(true);
        // The event is canceled, so the block at pos is handled here through m_7471_, and the
        // tool's wear and the block's experience are applied, before any drop spawns.
        level.m_7471_(pos, false);
        tool.m_41686_(level, state, pos, player);
        state.m_60734_().m_49805_((ServerLevel) level, pos, event.getExpToDrop());

        for (ItemStack original : originalDrops) {
            ItemStack smelted = getSmeltResult(original, level);

            // 无有效烧制结果时，保留原始物品
            ItemStack finalDrop = (!smelted.m_41619_() && !ItemStack.m_150942_(original, smelted))
                    ? smelted.m_255036_(smelted.m_41613_() * original.m_41613_())
                    : original.m_41777_();

            // Each stack becomes its own entity. When smelted, it holds the recipe result once for
            // each original item.
            spawnItemAtPosition(level, pos, finalDrop);
        }
    }

    /**
     * 获取物品的烧制结果
     * @return 烧制后的物品，如果无法烧制则返回空
     */
    private static ItemStack getSmeltResult(ItemStack input, Level level) {
        // No matching recipe and an empty result both give the same fallback.
        return level.m_7465_()
                .m_44015_(
                        RecipeType.f_44108_,
                    new SimpleContainer(input),
                    level
                )
                .map(recipe -> recipe.m_8043_(level.m_9598_()))
                .filter(result -> !result.m_41619_())
                .orElse(ItemStack.f_41583_);
    }
    
    /**
     * 在指定位置生成物品实体
     */
    private static void spawnItemAtPosition(Level level, BlockPos pos, ItemStack stack) {
        if (!level.f_46443_) {
            // This centers the entity in the block, so pos (10, 64, -3) spawns it at (10.5, 64.5,
            // -2.5).
            ItemEntity itemEntity = new ItemEntity(level, 
                pos.m_123341_() + 0.5, 
                pos.m_123342_() + 0.5, 
                pos.m_123343_() + 0.5, 
                stack);
            
            // 设置默认拾取延迟
            itemEntity.m_32060_();
            
            level.m_7967_(itemEntity);
        }
    }
}
