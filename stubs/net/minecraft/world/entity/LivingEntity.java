// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health = 20.0f;
    private boolean blocking;

    public float getHealth() { return health; }

    /**
     * Subtracts the full amount and returns true; the game first applies armor, immunity and
     * invulnerability.
     */
    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0.0f, health - amount);
        return true;
    }

    /**
     * Always stores and accepts; the game can merge or refuse effects.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public boolean isBlocking() { return blocking; }

    public void setBlocking(boolean blocking) { this.blocking = blocking; }

    public void swing(InteractionHand hand) {
    }

    public void startUsingItem(InteractionHand hand) {
    }
}
