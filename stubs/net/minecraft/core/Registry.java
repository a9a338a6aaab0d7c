// Stand-in for the game.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, Holder<T>> holders = new HashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    /**
     * No frozen check; the game rejects writes to frozen registries.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.holders.put(id, Holder.direct(value));
        registry.keys.put(value, id);
        return value;
    }

    public Optional<Holder<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(holders.get(id)); }

    public ResourceLocation getKey(T value) { return keys.get(value); }
}
