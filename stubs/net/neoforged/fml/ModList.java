// Stand-in for the game.
package net.neoforged.fml;

import java.util.Collection;
import java.util.Set;

public class ModList {
    private static ModList instance;
    private final Set<String> loaded;

    private ModList(Set<String> loaded) { this.loaded = loaded; }

    public static ModList of(Collection<String> modIds) { return instance = new ModList(Set.copyOf(modIds)); }

    /**
     * Gives null until of has been called.
     */
    public static ModList get() { return instance; }

    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
