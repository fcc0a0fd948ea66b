// Stand-in for Minecraft's RecipeType: the kinds of recipe the mod looks up.
package net.minecraft.world.item.crafting;

public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>();
}
