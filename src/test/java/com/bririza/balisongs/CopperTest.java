/*
 * With vanillabackport loaded, checks that the copper balisong turns into a real tiered knife
 * placed after netherite in both creative tabs.
 */
package com.bririza.balisongs;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bririza.balisongs.items.BalisongItem;
import com.bririza.balisongs.registry.ModItems;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;

import org.junit.jupiter.api.Test;

/** The mod loaded with vanillabackport. */
class CopperTest {
    @Test
    void copperBalisongHasTheCopperTierAndComesLastInBothTabs() {
        IEventBus modBus = Main.load("vanillabackport");
        Item copper = ModItems.COPPER_BALISONG.get();
        assertInstanceOf(BalisongItem.class, copper);
        assertEquals(191, new ItemStack(copper).getMaxDamage());
        // Index 0 is the axe and 1 to 6 the six other balisongs, so 6 to 8 is netherite, copper,
        // trident.
        assertEquals(List.of(ModItems.NETHERITE_BALISONG.get(), copper, TRIDENT),
                Main.buildTab(modBus, CreativeModeTabs.COMBAT, NETHERITE_AXE, TRIDENT).subList(6, 9));
        // Hoes and balisongs alternate from index 0, so the netherite hoe and balisong sit at 10
        // and 11 and copper at 12.
        assertEquals(List.of(NETHERITE_HOE, ModItems.NETHERITE_BALISONG.get(), copper),
                Main.buildTab(modBus, CreativeModeTabs.TOOLS_AND_UTILITIES, WOODEN_HOE, STONE_HOE, IRON_HOE, GOLDEN_HOE, DIAMOND_HOE, NETHERITE_HOE).subList(10, 13));
    }
}
