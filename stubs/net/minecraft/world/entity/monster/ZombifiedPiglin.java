// Stand-in for Minecraft's ZombifiedPiglin: an undead mob of the piglin family.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends Mob {
    public ZombifiedPiglin(Level level) {
        super(level);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
}
