/*
 * Registers a client-side item model property, balisongs:closed, on each balisong so its model can
 * switch between closed and open. Each registration uses the same lambda. It reads the stack's
 * CLOSED data component and returns 1 when it is true and 0 when it is false, and a stack with no
 * CLOSED value counts as closed. The deferred items are read with get(), so this must run after
 * item registration has finished.
 */
package com.bririza.balisongs.registry;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;

public class ModItemProperties {
    public static void addCustomItemProperties() {
        // ModItems gives each balisong CLOSED = false by default, so a newly made stack reports 0
        // here until the component is set to true.
        ItemProperties.register(ModItems.WOODEN_BALISONG.get(),
                ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        ItemProperties.register(ModItems.STONE_BALISONG.get(),
                ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        // COPPER_BALISONG holds the plain placeholder item when vanillabackport is not loaded, so
        // in that case this line attaches the property to the placeholder.
        ItemProperties.register(ModItems.COPPER_BALISONG.get(),
                ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        ItemProperties.register(ModItems.IRON_BALISONG.get(),
                ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        ItemProperties.register(ModItems.GOLDEN_BALISONG.get(),
                ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        ItemProperties.register(ModItems.DIAMOND_BALISONG.get(),
                ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        ItemProperties.register(ModItems.NETHERITE_BALISONG.get(),
                ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        if (ModList.get().isLoaded("vanillabackport")) {
            ItemProperties.register(ModItems.COPPER_BALISONG.get(),
                    ResourceLocation.fromNamespaceAndPath("balisongs", "closed"),
                    (stack, level, entity, seed) -> stack.getOrDefault(ModDataComponents.CLOSED.get(), true) ? 1f : 0f);
        }
    }
}
