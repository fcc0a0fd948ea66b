/*
 * Lowers a player's max-health attribute by ten percent of its base for each corrupt item they
 * wear, then pulls current health down to the new cap. Each call recounts from scratch and swaps
 * one modifier keyed by a fixed UUID, so repeated calls never stack.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 堕落套装效果
 * 最大生命值 -10%/件
 */
public class CorruptArmorEffect {

    // 生命值减少属性ID
    private static final UUID MAX_HEALTH_MODIFIER_UUID = UUID.fromString("c0e7f9a1-4b2d-4a8c-9e5f-6d3b1a7c8e2d");

    /**
     * 更新最大生命值（根据穿戴件数）
     * @param player 玩家
     */
    public static void updateMaxHealthModifier(Player player) {
        AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
        if (healthAttr == null) return;

        // 统计穿戴堕落护甲数量
        int corruptCount = 0;
        for (ItemStack armor : player.m_6168_()) {
            if (isCorruptArmor(armor)) {
                corruptCount++;
            }
        }

        // 移除旧的生命值修饰符
        healthAttr.m_22120_(MAX_HEALTH_MODIFIER_UUID);

        // 应用新的生命值减少
        if (corruptCount > 0) {
            // 每件 -10% 最大生命值
            double multiplier = -0.1 * corruptCount;
            // Because the old modifier is removed first, the latest count always replaces the
            // previous penalty. MULTIPLY_BASE scales the base, so a base of 20 with three pieces
            // gives 20 + 20 × -0.3 = 14, and four pieces give 12.
            AttributeModifier modifier = new AttributeModifier(MAX_HEALTH_MODIFIER_UUID,
                    "Corrupt armor health penalty", multiplier, AttributeModifier.Operation.MULTIPLY_BASE);
            healthAttr.m_22125_(modifier);
        }

        // 确保当前生命值不超过新的最大值
        if (player.m_21223_() > player.m_21233_()) {
            // Example: health 18 with four pieces and a new cap of 12 drops to 12. Health already
            // at or below the cap is left alone.
            player.m_21153_(player.m_21233_());
        }
    }

    /**
     * True if the stack holds any of the four corrupt items, whichever slot it sits in.
     */
    private static boolean isCorruptArmor(ItemStack stack) {
        return stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_HELMET.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_CHESTPLATE.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_LEGGINGS.get()) ||
                stack.m_150930_(NetheriteArmor.CORRUPT_NETHERITE_BOOTS.get());
    }
}
