// Stand-in for the game.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.LivingEntity;

public class WitherBoss extends LivingEntity {
}
