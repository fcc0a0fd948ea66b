// Stand-in for Forge's ForgeRegistry: the entries of one registry by id, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registry entry " + id);
        }
        if (value instanceof Item item) {
            item.m_204114_().bindKey(ResourceKey.create((ResourceKey<Registry<Item>>) (ResourceKey<?>) key, id));
        }
    }

    /**
     * Unknown ids give null; Forge's item registry gives its default, air.
     */
    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    /**
     * Absent values give null; Forge gives the default key.
     */
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }
}
