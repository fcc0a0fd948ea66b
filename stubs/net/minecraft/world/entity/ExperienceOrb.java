// Stand-in for Minecraft's ExperienceOrb: an orb worth some experience points, standing for the count
// of orbs of that value merged into it. The count has no getter: a mod reads it by reflection.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private final int value;
    private int f_147072_ = 1;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(level, 0.5F, 0.5F);
        m_6034_(x, y, z);
        this.value = value;
    }

    public int m_20801_() {
        return value;
    }

    /** Drops amount of experience at pos as one orb, merged into an orb of the same value already there. */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
        if (amount <= 0) {
            return;
        }
        AABB around = new AABB(pos.f_82479_, pos.f_82480_, pos.f_82481_, pos.f_82479_, pos.f_82480_, pos.f_82481_).m_82400_(0.5);
        for (ExperienceOrb orb : level.m_45976_(ExperienceOrb.class, around)) {
            if (orb.value == amount) {
                orb.f_147072_++;
                return;
            }
        }
        level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, amount));
    }
}
