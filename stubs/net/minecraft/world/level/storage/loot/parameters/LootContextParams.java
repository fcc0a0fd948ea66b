// Stand-in for Minecraft's LootContextParams: the loot parameters a block's drops use.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Only five loot parameters, while Minecraft's LootContextParams also defines killer entity,
 * damage source, explosion radius and others.
 */
public class LootContextParams {
    public static final LootContextParam<Entity> THIS_ENTITY = new LootContextParam<>(new ResourceLocation("minecraft", "this_entity"));
    public static final LootContextParam<Vec3> f_81460_ = new LootContextParam<>(new ResourceLocation("minecraft", "origin"));
    public static final LootContextParam<BlockState> f_81461_ = new LootContextParam<>(new ResourceLocation("minecraft", "block_state"));
    public static final LootContextParam<BlockEntity> f_81462_ = new LootContextParam<>(new ResourceLocation("minecraft", "block_entity"));
    public static final LootContextParam<ItemStack> f_81463_ = new LootContextParam<>(new ResourceLocation("minecraft", "tool"));
}
