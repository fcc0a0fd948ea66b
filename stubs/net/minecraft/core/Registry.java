// Stand-in for Minecraft's Registry: here only the type that registry keys name; the entries live in
// the stand-in ForgeRegistry.
package net.minecraft.core;

public interface Registry<T> {
}
