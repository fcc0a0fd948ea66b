/*
 * Pulls nearby item entities toward a player whose m_21205_ stack is the given tool, on the side
 * where m_5776_ is false. Items inside the player's bounding box grown by 8 are handled in one of
 * two ways. Those closer than 1.5 are placed on the player's position; the rest get their motion
 * nudged toward the player.
 */
package org.example.xianziyu.enhanced_netherite.event;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 羽化下界合金工具效果
 * 包括物品磁力吸引
 */
public class FeatherToolEffect {

    /**
     * 羽化工具磁力吸引效果
     *
     * @param event    玩家Tick事件
     * @param toolItem 羽化工具
     */
    public static void applyItemAttraction(TickEvent.PlayerTickEvent event, RegistryObject<Item> toolItem) {
        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;

        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_150930_(toolItem.get())) return;

        // 寻找 8 格内的物品
        List<ItemEntity> items = player.m_9236_().m_45976_(ItemEntity.class,
                player.m_20191_().m_82400_(8.0));

        if (items.isEmpty()) return;

        for (ItemEntity itemEntity : items) {
            // Items failing m_6084_ or passing m_32063_ are left where they are.
            if (!itemEntity.m_6084_() || itemEntity.m_32063_()) continue;

            // 1. 获取位置
            Vec3 playerPos = player.m_20182_();
            Vec3 itemPos = itemEntity.m_20182_();

            // 计算方向并施加力 (磁力强度 0.3)
            Vec3 motion = playerPos.m_82546_(itemPos).m_82541_().m_82490_(0.3);

            // 2. 距离过近时吸附
            double distance = itemPos.m_82554_(playerPos);
            if (distance < 1.5) {
                itemEntity.m_6034_(playerPos.f_82479_, playerPos.f_82480_, playerPos.f_82481_);
            } else {
                // The old motion plus the pull is multiplied by 0.8. An item at rest gets 0.3 ×
                // 0.8 = 0.24 toward the player. If nothing else changed its motion, repeated ticks
                // would settle at 0.24 / (1 − 0.8) = 1.2.
                itemEntity.m_20256_(itemEntity.m_20184_().m_82549_(motion).m_82490_(0.8)); // 平滑移动
            }
        }
    }
}
