// Stand-in for the game.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AbstractHorse extends LivingEntity {
    private ItemStack bodyArmor = ItemStack.EMPTY;

    public ItemStack getBodyArmorItem() { return bodyArmor; }

    public void setBodyArmorItem(ItemStack stack) { bodyArmor = stack; }
}
