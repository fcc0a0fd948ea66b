// Stand-in for Forge's LivingEquipmentChangeEvent: an entity's equipment changed. The slot and stacks
// the game's event carries are read by no listener here.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingEquipmentChangeEvent extends LivingEvent {
    public LivingEquipmentChangeEvent(LivingEntity entity) {
        super(entity);
    }
}
