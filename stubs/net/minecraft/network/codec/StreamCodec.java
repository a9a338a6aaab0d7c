// Stand-in for the game.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
}
