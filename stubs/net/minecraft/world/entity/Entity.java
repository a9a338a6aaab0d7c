// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    protected Level level;
    /**
     * Never set, so every entity stays at the origin.
     */
    private double x, y, z;

    public UUID getUUID() { return uuid; }

    public Level level() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public DamageSources damageSources() { return new DamageSources(); }
}
