// Stand-in for Minecraft's MobEffect: the identity of an effect; entities keep its instances.
package net.minecraft.world.effect;

public class MobEffect {
}
