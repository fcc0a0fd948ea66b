// Stand-in for Minecraft's MobType: the groups that some effects single out.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType();
    public static final MobType f_21641_ = new MobType(); // undead
    public static final MobType f_21642_ = new MobType(); // arthropod
}
