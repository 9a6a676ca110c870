/*
 * Defines a four-level enchantment for the WEAPON type that uses the same level numbers as the
 * staff version. It is kept off books and the enchanting table, while func_92089_a still accepts
 * any stack holding a SwordItem.
 */
package com.misatra.enchantable_staffs.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class MagicalStrengtheningWeapon extends Enchantment {

	public MagicalStrengtheningWeapon(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) {
		super(rarityIn, EnchantmentType.WEAPON, slots);
	}
	
	@Override
	public int func_77319_d() 
	{
		return 1;
	}

	@Override
	public int func_77325_b() 
	{
		return 4;
	}

	public int func_77321_a(int enchantmentLevel)
	{
		// Same curve as the staff version, giving 3, 9, 15 and 21 for levels 1 to 4, with
		// func_223551_b adding 6.
		return 3 + (enchantmentLevel - 1) * 6;
	}

	public int func_223551_b(int enchantmentLevel)
	{
		return this.func_77321_a(enchantmentLevel) + 6;
	}
	
	public boolean func_190936_d()
	{
		return false;
	}
	 
	public boolean isAllowedOnBooks()
	{
		return false;
	}
	
	@Override
	protected boolean func_77326_a(Enchantment ench) 
	{
		return super.func_77326_a(ench);
	}

	@Override
	public boolean func_92089_a(ItemStack stack) 
	{
		return stack.func_77973_b() instanceof SwordItem;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) 
	{
		// Ignores the stack and returns false, independent of the SwordItem test above.
		return false;
	}
}
