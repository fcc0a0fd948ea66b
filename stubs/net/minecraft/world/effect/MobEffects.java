// Stand-in for Minecraft's MobEffects: the effects the mod reads, gives or removes.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19599_ = new MobEffect(); // mining fatigue
    public static final MobEffect f_19614_ = new MobEffect(); // poison
    public static final MobEffect f_19615_ = new MobEffect(); // wither
    public static final MobEffect f_19591_ = new MobEffect(); // slow falling
    public static final MobEffect f_19621_ = new MobEffect(); // luck
}
