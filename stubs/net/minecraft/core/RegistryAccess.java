// Stand-in for the game: the enchantment registry holds each data/<ns>/enchantment/<name>.json on the classpath.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public class RegistryAccess {
    private final Registry<Enchantment> enchantments = new Registry<>() {
        @Override
        public Optional<Holder<Enchantment>> getHolder(ResourceLocation id) {
            String file = "/data/" + id.namespace() + "/enchantment/" + id.path() + ".json";
            if (super.getHolder(id).isEmpty() && getClass().getResource(file) != null) Registry.register(this, id, new Enchantment());
            return super.getHolder(id);
        }
    };

    /**
     * Ignores the key and always returns the enchantment registry; the game looks it up.
     */
    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) { return (Registry<E>) enchantments; }
}
