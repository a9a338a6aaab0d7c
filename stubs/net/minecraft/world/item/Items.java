// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item WOODEN_HOE = register("wooden_hoe");
    public static final Item STONE_HOE = register("stone_hoe");
    public static final Item IRON_HOE = register("iron_hoe");
    public static final Item GOLDEN_HOE = register("golden_hoe");
    public static final Item DIAMOND_HOE = register("diamond_hoe");
    public static final Item NETHERITE_HOE = register("netherite_hoe");
    public static final Item NETHERITE_AXE = register("netherite_axe");
    public static final Item TRIDENT = register("trident");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item IRON_HELMET = register("iron_helmet");
    public static final Item DIAMOND_HELMET = register("diamond_helmet");
    public static final Item NETHERITE_HELMET = register("netherite_helmet");
    public static final Item IRON_HORSE_ARMOR = register("iron_horse_armor");
    public static final Item DIAMOND_HORSE_ARMOR = register("diamond_horse_armor");

    /**
     * Every item gets default properties, so tools and armour here have no durability and stack to
     * 64, unlike the game.
     */
    private static Item register(String name) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
