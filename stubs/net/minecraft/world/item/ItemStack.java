// Stand-in for the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.Enchantment;

@SuppressWarnings("unchecked")
public class ItemStack {
    /**
     * getItem on this stack gives null here, while the game gives air.
     */
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
    private int count = 1;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
        if (item != null) components.putAll(item.properties.components);
    }

    public Item getItem() { return item; }

    public boolean is(Item other) { return item == other; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public void setCount(int count) { this.count = count; }

    public int getMaxStackSize() { return item.properties.maxStackSize; }

    public int getMaxDamage() { return item.properties.maxDamage; }

    public int getDamageValue() { return damage; }

    /**
     * Stores any value as given, while the game clamps damage between zero and the maximum damage.
     */
    public void setDamageValue(int damage) { this.damage = damage; }

    public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return (T) components.get(type.get()); }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> void set(Supplier<? extends DataComponentType<? super T>> type, T value) { components.put(type.get(), value); }

    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
