// Stand-in for Minecraft's AbstractPiglin: the piglins (abstract, as in the game), a mob the mod singles out.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class AbstractPiglin extends Mob {
    public AbstractPiglin(Level level) {
        super(level);
    }
}
