/*
 * Multiplies the break speed by six when the player holds the registered tool in the m_21205_ slot
 * and m_5842_ is true.
 */
package org.example.xianziyu.enhanced_netherite.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 海渊镐工具效果
 * 水下破坏效率提升6倍
 */
public class WaterToolEffect {
    /**
     * 水下镐的效率提升
     */
    public static void applyUnderwaterSpeedBoost(PlayerEvent.BreakSpeed event, RegistryObject<Item> toolItem) {
        Player player = event.getEntity();
        if (player == null) {
            return;
        }
        
        ItemStack tool = player.m_21205_();
        // It scales getNewSpeed, so changes made earlier to that value are kept, and a speed of
        // 2.0 becomes 12.0.
        if (tool.m_150930_(toolItem.get()) && player.m_5842_()) {
            // 直接提升破开效率6倍
            event.setNewSpeed(event.getNewSpeed() * 6.0F);
        }
    }
}
