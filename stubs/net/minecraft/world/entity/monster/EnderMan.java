// Stand-in for Minecraft's EnderMan (with Forge's hook): before it teleports it posts
// EntityTeleportEvent.EnderEntity, and stays where it is when that is cancelled.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class EnderMan extends Mob {
    public EnderMan(Level level) {
        super(level);
    }

    public boolean teleport(double x, double y, double z) {
        if (MinecraftForge.EVENT_BUS.post(new EntityTeleportEvent.EnderEntity(this))) {
            return false;
        }
        m_6021_(x, y, z);
        return true;
    }
}
