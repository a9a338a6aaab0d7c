/*
 * Defines one copper tool tier with 191 uses, mining speed and attack bonus of 1.0, enchantability
 * 13, stone-tool mining limits and copper-ingot repair.
 */
package com.bririza.balisongs.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModTiers {
    public static final Tier COPPER = new SimpleTier(BlockTags.INCORRECT_FOR_STONE_TOOL, 191, 1.0f, 1.0f, 13, () -> Ingredient.of(Items.COPPER_INGOT));
}
