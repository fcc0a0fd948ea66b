// Stand-in for Minecraft's Biome: the type that biome keys name; a level knows its biome by key.
package net.minecraft.world.level.biome;

public class Biome {
}
