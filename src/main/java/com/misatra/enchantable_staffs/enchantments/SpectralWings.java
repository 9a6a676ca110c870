/*
 * Defines a single-level staff enchantment whose two bounds are the constants 10 and 50,
 * independent of level. A stack qualifies only when its item is a Staff, and the enchanting-table
 * check reuses that test. func_77326_a bars a fixed list of EnchantmentRegistry spells alongside
 * the superclass rules.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class SpectralWings extends Enchantment 
{
    public SpectralWings(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) 
    {
        super(rarityIn, EnchantableStaffs.STAFF, slots);
    }

    public int func_77319_d()
    {
        return 1;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel)
    {
    	// Lower than the 25 used by Necromancy or Warp, so with the same 50 above it the span here
    	// is 40 rather than 25.
    	return 10;
    }

    public int func_223551_b(int enchantmentLevel)
    {
    	return 50;
    }

    public boolean func_190936_d()
    {
    	return false;
    }
    
    public boolean isAllowedOnBooks()
    {
    	return true;
    }
    
    protected boolean func_77326_a(Enchantment ench)
    {
    	// Each != is an identity check against a registry instance. SPECTRAL_WINGS is not listed,
    	// so its pairing with itself rests on the superclass.
    	return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.FLAME_BREATH && ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL;
    }

    @Override
	public boolean func_92089_a(ItemStack stack) 
	{
		return stack.func_77973_b() instanceof Staff;
	}

    @Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) 
	{
		// Delegates so both placement paths stay identical.
		return func_92089_a(stack);
	}
}
