package org.example.xianziyu.enhanced_netherite.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * 回响下界合金工具效果
 * 包括经验拾取和死亡保存
 */
public class EchoToolEffect {

    /**
     * Keyed by player UUID and kept only in memory, so the map is not persisted anywhere.
     */
    private static final Map<UUID, List<ItemStack>> DEATH_SAVED_ITEMS = new HashMap<>();

    /**
     * 判断是否为回响装备
     *
     * @param stack 物品栈
     * @return 如果为回响装备返回 true
     */
    public static boolean isEchoEquipment(ItemStack stack) {
        if (stack.m_41619_()) return false;
        String name = stack.m_41720_().m_204114_().m_205785_().m_135782_().m_135815_();
        return name.startsWith("echo_netherite_");
    }

    /**
     * 处理死亡掉落物，保存回响装备
     *
     * @param event 死亡掉落事件
     */
    public static void handleDeathDrops(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        List<ItemEntity> toRemove = new ArrayList<>();
        // A second death before respawn replaces the earlier list. An empty list is still stored
        // when nothing matched.
        List<ItemStack> savedItems = new ArrayList<>();

        // 1. 遍历掉落物，标记移除并保存数据
        for (ItemEntity drop : event.getDrops()) {
            ItemStack stack = drop.m_32055_();
            if (isEchoEquipment(stack)) {
                toRemove.add(drop);
                // A copy is saved, so the stored item does not depend on the drop entity that is
                // removed.
                savedItems.add(stack.m_41777_());
            }
        }

        // 2. 从掉落列表中移除这些物品
        event.getDrops().removeAll(toRemove);

        // 3. 存入 Map，准备复活时恢复
        DEATH_SAVED_ITEMS.put(player.m_20148_(), savedItems);
    }

    /**
     * 复活时恢复装备
     *
     * @param event 复活事件
     */
    public static void restoreItemsOnRespawn(PlayerEvent.PlayerRespawnEvent event) {
        Player player = event.getEntity();
        if (player == null) return;

        // 1. 取出保存的数据
        List<ItemStack> saved = DEATH_SAVED_ITEMS.remove(player.m_20148_());

        // The entry is removed before restoring, so items come back only once per death.
        if (saved != null) {
            // 2. 放回背包，放不下则掉落
            for (ItemStack stack : saved) {
                // Items that do not fit in the inventory go through m_36176_ instead of being
                // discarded.
                if (!player.m_150109_().m_36054_(stack)) {
                    player.m_36176_(stack, false);
                }
            }
        }
    }

    /**
     * 强化经验拾取
     *
     * @param event 经验拾取事件
     */
    public static void boostExperiencePickup(PlayerXpEvent.PickupXp event) {
        Player player = event.getEntity();
        if (player == null) return;

        // 检查盔甲中是否有回响装备
        boolean hasArmorEcho = false;
        for (ItemStack armor : player.m_6168_()) {
            if (isEchoEquipment(armor)) {
                hasArmorEcho = true;
                break;
            }
        }

        boolean hasEcho = isEchoEquipment(player.m_21205_()) ||
                isEchoEquipment(player.m_21206_()) ||
                hasArmorEcho;

        if (hasEcho) {
            // Cancelling stops the normal pickup. The orb is then removed by hand so its
            // experience is not granted twice. An orb worth 7 gives 14; an orb that several orbs
            // were merged into (its private count) gives that for each of them.
            event.setCanceled(true);
            int count = ObfuscationReflectionHelper.getPrivateValue(ExperienceOrb.class, event.getOrb(), "f_147072_");
            int value = event.getOrb().m_20801_() * count;
            player.m_6756_(value * 2);
            event.getOrb().m_146870_();
        }
    }
}
