// Stand-in for Minecraft's RecipeManager: the recipes of a level, added by the caller, by type.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<RecipeType<?>, List<Recipe<?>>> recipes = new HashMap<>();

    public <T extends Recipe<?>> void addRecipe(RecipeType<T> type, T recipe) {
        // Each call appends, even a repeat; the game keys each type's recipes by id.
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).add(recipe);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (Recipe<?> recipe : recipes.getOrDefault(type, List.of())) {
            if (((T) recipe).matches(container, level)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }
}
