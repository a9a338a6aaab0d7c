// Stand-in for the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public class Shulker extends LivingEntity {
}
