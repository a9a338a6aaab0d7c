/*
 * Declares the balisong items in a deferred item register under the balisongs namespace, one item
 * per tool tier. Each item is a BalisongItem that cannot stack, whose durability equals its tier's
 * use count and whose CLOSED component starts false. The copper entry depends on whether the
 * vanillabackport mod is loaded: the static block picks either a copper-tier balisong or a
 * placeholder when the class is initialized. Nothing is registered until register is called with
 * the mod event bus.
 */
package com.bririza.balisongs.registry;

import com.bririza.balisongs.items.BalisongItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Declared before the items because static initializers run in textual order, and the item
     * fields and the static block below all register through it.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("balisongs");

    /**
     * The supplier runs only when the item registry fires, so the Item.Properties and the
     * BalisongItem are built then, not when this class loads.
     */
    public static final DeferredItem<BalisongItem> WOODEN_BALISONG = ITEMS.register("wooden_balisong", () -> new BalisongItem(
            new Item.Properties()
                    .durability(Tiers.WOOD.getUses())
                    .stacksTo(1)
                    .component(ModDataComponents.CLOSED.get(), false),
                    Tiers.WOOD));

    public static final DeferredItem<BalisongItem> STONE_BALISONG = ITEMS.register("stone_balisong", () -> new BalisongItem(
            new Item.Properties()
                    .durability(Tiers.STONE.getUses())
                    .stacksTo(1)
                    .component(ModDataComponents.CLOSED.get(), false),
                    Tiers.STONE));

    public static final DeferredItem<BalisongItem> IRON_BALISONG = ITEMS.register("iron_balisong", () -> new BalisongItem(
            new Item.Properties()
                    .durability(Tiers.IRON.getUses())
                    .stacksTo(1)
                    .component(ModDataComponents.CLOSED.get(), false),
                    Tiers.IRON));

    public static final DeferredItem<BalisongItem> GOLDEN_BALISONG = ITEMS.register("golden_balisong", () -> new BalisongItem(
            new Item.Properties()
                    .durability(Tiers.GOLD.getUses())
                    .stacksTo(1)
                    .component(ModDataComponents.CLOSED.get(), false),
                    Tiers.GOLD));

    public static final DeferredItem<BalisongItem> DIAMOND_BALISONG = ITEMS.register("diamond_balisong", () -> new BalisongItem(
            new Item.Properties()
                    .durability(Tiers.DIAMOND.getUses())
                    .stacksTo(1)
                    .component(ModDataComponents.CLOSED.get(), false),
                    Tiers.DIAMOND));

    public static final DeferredItem<BalisongItem> NETHERITE_BALISONG = ITEMS.register("netherite_balisong", () -> new BalisongItem(
            new Item.Properties()
                    .durability(Tiers.NETHERITE.getUses())
                    .stacksTo(1)
                    .component(ModDataComponents.CLOSED.get(), false),
                    Tiers.NETHERITE));

    /**
     * Not final and typed as plain Item because the static block assigns it either a BalisongItem
     * or a plain Item.
     */
    public static DeferredItem<Item> COPPER_BALISONG;
    static {
        // The check runs once, when this class is first initialized, so the copper choice is fixed
        // for the session and ModList must already be available at that point.
        if (ModList.get().isLoaded("vanillabackport")) {
            COPPER_BALISONG = ITEMS.register("copper_balisong", () -> new BalisongItem(
                    new Item.Properties()
                            .durability(ModTiers.COPPER.getUses())
                            .stacksTo(1)
                            .component(ModDataComponents.CLOSED.get(), false),
                    ModTiers.COPPER));
        } else {
            // Placeholder item so COPPER_BALISONG is always registered
            COPPER_BALISONG = ITEMS.register("001_null", () -> new Item(new Item.Properties().stacksTo(1)));
        }
    }

    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
