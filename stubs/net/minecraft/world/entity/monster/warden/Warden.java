// Stand-in for the game.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.LivingEntity;

public class Warden extends LivingEntity {
}
