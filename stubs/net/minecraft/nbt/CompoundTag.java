// Stand-in for Minecraft's CompoundTag: named values; here the long values the mod stores.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Long> longs = new HashMap<>();

    public void m_128356_(String key, long value) {
        longs.put(key, value);
    }

    /** 0 when the key is absent, as in the game. */
    public long m_128454_(String key) {
        return longs.getOrDefault(key, 0L);
    }
}
