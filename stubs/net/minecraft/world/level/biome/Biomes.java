// Stand-in for Minecraft's Biomes: the keys of the biomes used here.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only two biome keys, while Minecraft's Biomes holds a key for every vanilla biome.
 */
public class Biomes {
    private static final ResourceKey<Registry<Biome>> REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "worldgen/biome"));
    public static final ResourceKey<Biome> PLAINS = ResourceKey.create(REGISTRY, new ResourceLocation("minecraft", "plains"));
    public static final ResourceKey<Biome> f_220594_ = ResourceKey.create(REGISTRY, new ResourceLocation("minecraft", "deep_dark"));
}
