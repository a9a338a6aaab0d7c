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
		// Only the main hand slot is listed.
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}

	@Override
	public boolean m_6081_(ItemStack stack) {
		// Only the six registered balisong items pass this check, compared by item identity; a new
		// balisong tier must be added here or it is rejected.
		return stack.m_41720_() == ModItems.WOODEN_BALISONG.get() || stack.m_41720_() == ModItems.STONE_BALISONG.get()
				|| stack.m_41720_() == ModItems.IRON_BALISONG.get() || stack.m_41720_() == ModItems.GOLDEN_BALISONG.get()
				|| stack.m_41720_() == ModItems.DIAMOND_BALISONG.get()
				|| stack.m_41720_() == ModItems.NETHERITE_BALISONG.get();
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6591_() {
		return false;
	}

	@Override
	public boolean isAllowedOnBooks() {
		return true;
	}
}
