// Stand-in for Minecraft's Heightmap: the heightmap the mod asks the level for.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        MOTION_BLOCKING_NO_LEAVES
    }
}
