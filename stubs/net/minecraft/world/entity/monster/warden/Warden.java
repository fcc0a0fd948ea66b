// Stand-in for Minecraft's Warden: a Warden, a mob the mod singles out.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Warden extends Mob {
    public Warden(Level level) {
        super(level);
    }
}
