/*
 * Moves the drops of mobs killed, and of blocks broken, with an ender tool into a chest the player
 * has bound. BINDINGS maps a player UUID to a chest position. bindChest writes it, and
 * getValidBoundChest reads it on each use and drops it once the position no longer holds a
 * ChestBlockEntity. teleportMobDrops stores what fits in the chest's item handler and leaves the
 * rest as drops. teleportBlockDrops cancels the break, performs it by hand, and spawns any
 * overflow at the player.
 */
package org.example.xianziyu.enhanced_netherite.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import org.example.xianziyu.enhanced_netherite.item.sword.NetheriteSword;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteAxe;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteHoe;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheritePickaxe;
import org.example.xianziyu.enhanced_netherite.item.tool.NetheriteShovel;

/**
 * 末影下界合金工具效果
 * 包括箱子绑定、掉落物和方块破坏的传送
 */
public class EnderToolEffect {

    /**
     * This map is private and written only by bindChest and unbindChest. Each player has at most
     * one chest, and binding again replaces it.
     */
    private static final Map<UUID, BlockPos> BINDINGS = new HashMap<>();

    // 所有末影工具物品
    private static final Set<Item> ENDER_ITEMS = Set.of(
            NetheriteSword.ENDER_NETHERITE_SWORD.get(),
            NetheriteAxe.ENDER_NETHERITE_AXE.get(),
            NetheritePickaxe.ENDER_NETHERITE_PICKAXE.get(),
            NetheriteShovel.ENDER_NETHERITE_SHOVEL.get(),
            NetheriteHoe.ENDER_NETHERITE_HOE.get()
    );

    /**
     * 判断是否为末影工具
     *
     * @param stack 物品栈
     * @return 如果为末影工具返回 true
     */
    public static boolean isEnderTool(ItemStack stack) {
        // Membership is by Item, so any stack of these items counts, whatever its damage or
        // enchantments.
        return ENDER_ITEMS.contains(stack.m_41720_());
    }


    /**
     * 绑定箱子位置
     *
     * @param player 玩家
     * @param pos    箱子位置
     */
    public static void bindChest(Player player, BlockPos pos) {
        BINDINGS.put(player.m_20148_(), pos.m_7949_());
    }

    /**
     * 解绑箱子
     *
     * @param player 玩家
     */
    public static void unbindChest(Player player) {
        BINDINGS.remove(player.m_20148_());
    }

    /**
     * 获取有效绑定箱子
     *
     * @param player 玩家
     * @return 箱子位置（无效返回 null）
     */
    public static BlockPos getValidBoundChest(Player player) {
        BlockPos pos = BINDINGS.get(player.m_20148_());
        if (pos == null) return null;

        Level level = player.m_9236_();
        if (!level.m_46749_(pos)) return null; // 区块未加载，保持绑定但本次不传送

        if (!(level.m_7702_(pos) instanceof ChestBlockEntity)) {
            unbindChest(player); // 箱子已破坏或不是箱子，自动解绑
            return null;
        }
        return pos;
    }

    /**
     * 传送生物掉落物到绑定箱子
     *
     * @param event 掉落事件
     */
    public static void teleportMobDrops(LivingDropsEvent event) {
        // Drops only move for kills credited to a player whose m_21205_ stack is an ender tool.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        if (!isEnderTool(player.m_21205_())) return;

        BlockPos chestPos = getValidBoundChest(player);
        if (chestPos == null) return;

        Level level = player.m_9236_();
        if (level.m_5776_()) return;

        // 1. 获取箱子能力
        LazyOptional<IItemHandler> inventory = level.m_7702_(chestPos)
                .getCapability(ForgeCapabilities.ITEM_HANDLER);

        // 2. 将掉落物存入箱子，存不下的保留剩余部分
        inventory.ifPresent(handler -> {
            List<ItemEntity> toRemove = new ArrayList<>();

            for (ItemEntity drop : event.getDrops()) {
                ItemStack stack = drop.m_32055_();
                // A copy is inserted so the handler never alters the drop's own stack.
                // insertItemStacked returns the part that did not fit.
                ItemStack remaining = ItemHandlerHelper.insertItemStacked(handler, stack.m_41777_(), false);

                // Fully stored drops are gathered and removed after the loop, not while getDrops()
                // is being iterated.
                if (remaining.m_41619_()) {
                    toRemove.add(drop);
                } else {
                    // A partly stored drop keeps only the leftover: 64 items with room for 40
                    // leaves 24 on the ground.
                    drop.m_32045_(remaining);
                }
            }

            event.getDrops().removeAll(toRemove);
        });
    }

    /**
     * 传送方块掉落物到绑定箱子
     *
     * @param event 破坏事件
     */
    public static void teleportBlockDrops(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // A null player, or an m_21205_ stack that is not an ender tool, leaves the break to
        // normal handling.
        if (player == null || !isEnderTool(player.m_21205_())) return;

        BlockPos chestPos = getValidBoundChest(player);
        // 破坏绑定的箱子本身时按原版处理
        if (chestPos == null || chestPos.equals(event.getPos())) return;

        Level level = player.m_9236_();
        if (level.m_5776_()) return;
        // Creative breaks and blocks the held tool cannot harvest drop nothing: the normal break
        // handles them.
        if (player.m_7500_() || !player.m_36298_(event.getState())) return;

        // Cancelled so the normal break does not also remove the block and drop items. Removal,
        // drops, the tool's wear and the block's experience are done by hand below.
        event.setCanceled(true); // 取消原始破坏，改为手动处理

        BlockState state = event.getState();
        BlockPos pos = event.getPos();
        BlockEntity blockEntity = level.m_7702_(pos);

        // 计算方块掉落物
        List<ItemStack> drops = state.m_287290_(new LootParams.Builder((ServerLevel) level)
                .m_287286_(LootContextParams.f_81463_, player.m_21205_())
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_287286_(LootContextParams.f_81461_, state)
                .m_287289_(LootContextParams.f_81462_, blockEntity));

        // 移除方块
        level.m_7471_(pos, false);
        player.m_21205_().m_41686_(level, state, pos, player);
        state.m_60734_().m_49805_((ServerLevel) level, pos, event.getExpToDrop());

        // 尝试存入箱子
        LazyOptional<IItemHandler> inventory = level.m_7702_(chestPos)
                .getCapability(ForgeCapabilities.ITEM_HANDLER);

        inventory.ifPresent(handler -> {
            for (ItemStack drop : drops) {
                ItemStack remaining = ItemHandlerHelper.insertItemStacked(handler, drop.m_41777_(), false);
                // Only the remainder spawns: a stack of 10 with room for 7 spawns 3 at the
                // player's m_20185_, m_20186_, m_20189_ coordinates.
                if (!remaining.m_41619_()) {
                    // 箱子满了就掉落在玩家位置
                    ItemEntity itemEntity = new ItemEntity(
                            level, player.m_20185_(), player.m_20186_(), player.m_20189_(), remaining);
                    level.m_7967_(itemEntity);
                }
            }
        });
    }
}
