package com.bririza.balisongs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.bririza.balisongs.items.BalisongItem;
import com.bririza.balisongs.registry.ModDataComponents;
import com.bririza.balisongs.registry.ModItems;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded as the game loads it, without vanillabackport. */
class LoadTest {
    @BeforeAll
    static void load() { Main.load(); }

    @Test
    void registersTheSixBalisongsOpenWithTheirTiersDurability() {
        List<DeferredItem<BalisongItem>> items = List.of(ModItems.WOODEN_BALISONG, ModItems.STONE_BALISONG, ModItems.IRON_BALISONG,
                ModItems.GOLDEN_BALISONG, ModItems.DIAMOND_BALISONG, ModItems.NETHERITE_BALISONG);
        Tiers[] tiers = Tiers.values();
        for (int i = 0; i < tiers.length; i++) {
            ItemStack stack = new ItemStack(items.get(i).get());
            assertEquals(tiers[i].getUses(), stack.getMaxDamage());
            assertEquals(1, stack.getMaxStackSize());
            assertFalse(stack.get(ModDataComponents.CLOSED));
        }
    }

    @Test
    void placeholderStandsInForCopperWithoutVanillaBackport() {
        assertEquals("balisongs:001_null", ModItems.COPPER_BALISONG.getId().toString());
        Item placeholder = ModItems.COPPER_BALISONG.get();
        assertFalse(placeholder instanceof BalisongItem);
        assertInstanceOf(Item.class, placeholder);
    }
}
