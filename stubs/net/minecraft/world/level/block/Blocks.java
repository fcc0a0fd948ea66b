// Stand-in for Minecraft's Blocks: air, water, and the chest with its block entity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

public class Blocks {
    public static final Block AIR = new Block(null);
    public static final Block WATER = new Block(null);
    public static final Block f_50087_ = new Block(null) {
        @Override
        public BlockEntity newBlockEntity() {
            return new ChestBlockEntity();
        }
    };
}
