// Stand-in for Minecraft's Mob (with Forge's hook): a living entity with a target; a new target is
// first posted as LivingChangeTargetEvent and not taken when that is cancelled.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    private LivingEntity target;

    public Mob(Level level) {
        super(level);
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target))) {
            this.target = target;
        }
    }
}
