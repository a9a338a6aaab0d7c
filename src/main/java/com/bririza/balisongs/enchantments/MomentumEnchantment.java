/*
 * Defines a three-level, common, main-hand enchantment that can be applied only to six balisong
 * items, identified by item identity, and that is also allowed on books.
 */
package com.bririza.balisongs.enchantments;

import com.bririza.balisongs.registry.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Momentum enchantment, applicable only to the Balisongs
 */
public class MomentumEnchantment extends Enchantment {

	public MomentumEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}

	@Override
	public boolean canEnchant(ItemStack stack) {
		// Each check compares the stack's item by reference to the object its registry entry
		// returns, so any other weapon is rejected.
		return stack.getItem() == ModItems.WOODEN_BALISONG.get() || stack.getItem() == ModItems.STONE_BALISONG.get()
				|| stack.getItem() == ModItems.IRON_BALISONG.get() || stack.getItem() == ModItems.GOLDEN_BALISONG.get()
				|| stack.getItem() == ModItems.DIAMOND_BALISONG.get()
				|| stack.getItem() == ModItems.NETHERITE_BALISONG.get();
	}

	@Override
	public int getMaxLevel() {
		// Valid levels run from 1 to 3.
		return 3;
	}

	@Override
	public boolean isTreasureOnly() {
		// False means the enchantment is not limited to treasure sources.
		return false;
	}

	@Override
	public boolean isAllowedOnBooks() {
		return true;
	}
}
