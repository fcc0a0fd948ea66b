// Stand-in for Minecraft's Block: one state per block, an optional block entity, and loot that is
// its own drop item, one more for each level of Fortune on the breaking tool (the plain stand-in for
// the ore loot rule). A block may drop only for one kind of tool, and give experience when it does.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class Block {
    private final Item dropItem;
    private final Class<? extends Item> correctTool;
    private final int experience;
    private final BlockState defaultState = new BlockState(this);

    /** dropItem may be null for a block that drops nothing. */
    public Block(Item dropItem) {
        this(dropItem, null, 0);
    }

    /** A block that drops and gives experience only when broken with a correctTool (null: with anything). */
    public Block(Item dropItem, Class<? extends Item> correctTool, int experience) {
        this.dropItem = dropItem;
        this.correctTool = correctTool;
        this.experience = experience;
    }

    public boolean isCorrectToolForDrops(ItemStack tool) {
        return correctTool == null || correctTool.isInstance(tool.m_41720_());
    }

    public int getExperience() {
        return experience;
    }

    public void m_49805_(ServerLevel level, BlockPos pos, int amount) {
        ExperienceOrb.m_147082_(level, Vec3.m_82512_(pos), amount);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public BlockEntity newBlockEntity() {
        return null;
    }

    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        if (dropItem == null) {
            return List.of();
        }
        ItemStack tool = params.getParameter(LootContextParams.f_81463_);
        int fortune = tool == null ? 0 : EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool);
        return List.of(new ItemStack(dropItem, 1 + fortune));
    }

    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        return state.m_287290_(new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_287286_(LootContextParams.f_81463_, tool)
                .m_287289_(LootContextParams.THIS_ENTITY, entity)
                .m_287289_(LootContextParams.f_81462_, blockEntity));
    }
}
