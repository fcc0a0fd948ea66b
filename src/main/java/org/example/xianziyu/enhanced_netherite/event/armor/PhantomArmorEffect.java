/*
 * Adds a flat +1.0 to Forge's step-height attribute while the full phantom set is worn, and
 * removes it otherwise. The modifier is keyed by a fixed UUID, added only when that UUID is absent
 * and removed by the same UUID. So updateStepHeight can run every tick without stacking, and the
 * bonus goes on the first call after any piece comes off.
 */
package org.example.xianziyu.enhanced_netherite.event.armor;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

import org.example.xianziyu.enhanced_netherite.item.armor.NetheriteArmor;

/**
 * 幻翼套装效果
 * +1个台阶高度
 */
public class PhantomArmorEffect {

    // Step Height修饰符ID
    private static final UUID STEP_HEIGHT_UUID = UUID.fromString("8f6c3b2a-1d4e-5f7c-9a0b-3d6e8f1a2c4b");

    /**
     * 检查是否穿戴了完整的幻翼套装
     * @param player 玩家
     * @return true 如果穿戴了完整的幻翼套装
     */
    public static boolean isFullSetPhantom(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        return boots.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_BOOTS.get()) &&
               leggings.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_LEGGINGS.get()) &&
               chest.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_CHESTPLATE.get()) &&
               helmet.m_150930_(NetheriteArmor.PHANTOM_NETHERITE_HELMET.get());
    }

    /**
     * 施加或移除 Step Height 修饰符
     * @param player 玩家
     */
    public static void updateStepHeight(Player player) {
        // A player without this attribute gets no change, and the method returns early.
        AttributeInstance stepHeight = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        if (stepHeight == null) {
            return;
        }

        if (isFullSetPhantom(player)) {
            // 添加 Step Height 修饰符 (+1)
            if (stepHeight.m_22111_(STEP_HEIGHT_UUID) == null) {
                // ADDITION adds the amount directly, so an attribute value of 0 becomes 1.0. The
                // m_22111_ lookup above keeps a single copy on repeated calls.
                stepHeight.m_22125_(new AttributeModifier(
                        STEP_HEIGHT_UUID,
                        "Phantom armor step boost",
                        1.0,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        } else {
            // 移除修饰符
            stepHeight.m_22120_(STEP_HEIGHT_UUID);
        }
    }
}
