// Stand-in for Minecraft's RegistryAccess: what a recipe reads its result through; the stand-in
// recipes need nothing from it.
package net.minecraft.core;

public final class RegistryAccess {
}
