// Stand-in for the game.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
    StreamCodec<Object, Boolean> BOOL = new StreamCodec<>() {};
}
