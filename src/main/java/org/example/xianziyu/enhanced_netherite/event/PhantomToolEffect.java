/*
 * Adds a +2 ADDITION modifier to Forge's BLOCK_REACH attribute for the registered tool, keyed by
 * the fixed BLOCK_REACH_UUID. It is added only when the event asks about the MAINHAND slot. The
 * handler works from the item stack in ItemAttributeModifierEvent, not from any player.
 */
package org.example.xianziyu.enhanced_netherite.event;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * 华影宫工具效果
 * 增加基础加成为2格方块交互距离
 */
public class PhantomToolEffect {
    // 方块交互距离属性修饰符的 UUID（用于识别）
    private static final UUID BLOCK_REACH_UUID = UUID.fromString("e3d5c8a1-9f4b-4a2c-b6d7-8e1f3a5c7b9d");
    
    /**
     * 应用方块交互距离加成
     */
    public static void applyBlockReachBoost(ItemAttributeModifierEvent event, RegistryObject<Item> toolItem) {
        ItemStack stack = event.getItemStack();
        
        // Stacks of other items, and this item queried for other slots, get no modifier, so those
        // keep their normal attributes.
        if (stack.m_150930_(toolItem.get())) {
            // 仅在主手槽位添加属性修饰符
            if (event.getSlotType() == EquipmentSlot.MAINHAND) {
                // 为方块交互距离创建一个操作，在基础值上增加一个额外的值；
                event.addModifier(ForgeMod.BLOCK_REACH.get(), 
                    new AttributeModifier(
                        BLOCK_REACH_UUID,
                        "Phantom block reach boost",
                        2.0,  // +2格方块采集距离
                        AttributeModifier.Operation.ADDITION
                    ));
            }
        }
    }
}
