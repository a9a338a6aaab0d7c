// Stand-in for the game.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Keeps no location, unlike the game's.
 */
public class ResourceKey<T> {
    private ResourceKey() {
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new ResourceKey<>(); }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return new ResourceKey<>(); }
}
