// Stand-in for Minecraft's Holder: a value's place in a registry, known by its key once bound.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    boolean m_203565_(ResourceKey<T> key);

    class Reference<T> implements Holder<T> {
        private ResourceKey<T> key;

        /** The key may be null until the registry binds it. */
        public Reference(ResourceKey<T> key) {
            this.key = key;
        }

        public void bindKey(ResourceKey<T> key) {
            this.key = key;
        }

        public ResourceKey<T> m_205785_() {
            if (key == null) {
                throw new IllegalStateException("Trying to access unbound value");
            }
            return key;
        }

        @Override
        public boolean m_203565_(ResourceKey<T> key) {
            return key.equals(this.key);
        }
    }
}
