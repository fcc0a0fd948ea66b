// Stand-in for Minecraft's DamageType: the type that damage-type tags group.
package net.minecraft.world.damagesource;

public class DamageType {
}
