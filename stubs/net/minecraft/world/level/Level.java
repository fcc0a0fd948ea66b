// Stand-in for Minecraft's Level: blocks by column, block entities, entities, game time, one biome, a
// spawn point, build limits from y -64 to 320, and the recipes that the caller adds. Every position
// inside the build limits counts as loaded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level {
    private static final int MIN_BUILD_HEIGHT = -64;
    private static final int MAX_BUILD_HEIGHT = 320;
    public final boolean f_46443_;
    private final Map<Long, TreeMap<Integer, BlockState>> columns = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private long gameTime;
    private ResourceKey<Biome> biome = Biomes.PLAINS;
    private BlockPos spawnPos = BlockPos.ZERO;

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        return new Holder.Reference<>(biome);
    }

    public void setBiome(ResourceKey<Biome> biome) {
        this.biome = biome;
    }

    public BlockPos m_220360_() {
        return spawnPos;
    }

    public void setSpawnPos(BlockPos spawnPos) {
        this.spawnPos = spawnPos;
    }

    public int m_141937_() {
        return MIN_BUILD_HEIGHT;
    }

    public boolean m_46749_(BlockPos pos) {
        return pos.m_123342_() >= MIN_BUILD_HEIGHT && pos.m_123342_() < MAX_BUILD_HEIGHT;
    }

    private static long column(int x, int z) {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    public BlockState m_8055_(BlockPos pos) {
        TreeMap<Integer, BlockState> column = columns.get(column(pos.m_123341_(), pos.m_123343_()));
        BlockState state = column == null ? null : column.get(pos.m_123342_());
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).isAir();
    }

    /** Places the block, with a new block entity when the block has one. */
    public void setBlock(BlockPos pos, BlockState state) {
        m_7471_(pos, false);
        if (state.isAir()) {
            return;
        }
        // Positions outside the build limits are stored too, where the game refuses them and
        // returns false.
        columns.computeIfAbsent(column(pos.m_123341_(), pos.m_123343_()), c -> new TreeMap<>()).put(pos.m_123342_(), state);
        BlockEntity blockEntity = state.m_60734_().newBlockEntity();
        if (blockEntity != null) {
            blockEntities.put(pos, blockEntity);
        }
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        long key = column(pos.m_123341_(), pos.m_123343_());
        TreeMap<Integer, BlockState> column = columns.get(key);
        blockEntities.remove(pos);
        // Water is removed like any block, where the game leaves the block's fluid in its place.
        if (column == null || column.remove(pos.m_123342_()) == null) {
            return false;
        }
        if (column.isEmpty()) {
            columns.remove(key);
        }
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** The first position above the highest block of the column, or the lower build limit. */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // The heightmap type is ignored and every stored block counts, where
        // MOTION_BLOCKING_NO_LEAVES skips leaves and blocks that neither block motion nor hold a
        // fluid.
        TreeMap<Integer, BlockState> column = columns.get(column(pos.m_123341_(), pos.m_123343_()));
        int y = column == null ? MIN_BUILD_HEIGHT : column.lastKey() + 1;
        return new BlockPos(pos.m_123341_(), y, pos.m_123343_());
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            // Spectators are included, where the game's two-argument lookup leaves them out.
            if (type.isInstance(entity) && entity.m_20191_().intersects(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }
}
