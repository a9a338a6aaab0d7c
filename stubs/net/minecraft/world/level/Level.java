// Stand-in for the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public record PlayedSound(SoundEvent sound, float volume, float pitch) {}

    private final RegistryAccess registryAccess = new RegistryAccess();
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private long gameTime;
    public boolean isClientSide;

    public long getGameTime() { return gameTime; }

    public void setGameTime(long gameTime) { this.gameTime = gameTime; }

    public RegistryAccess registryAccess() { return registryAccess; }

    /**
     * Only records sound, volume and pitch, dropping position, player and source; nothing is
     * played.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(sound, volume, pitch));
    }

    public List<PlayedSound> getPlayedSounds() { return playedSounds; }
}
