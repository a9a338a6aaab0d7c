// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SwordItem extends Item {
    /**
     * Ignores the tier, whose uses set durability in the game.
     */
    public SwordItem(Tier tier, Properties properties) { super(properties); }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!(attacker instanceof Player player && player.isCreative())) stack.setDamageValue(stack.getDamageValue() + 1);
    }
}
