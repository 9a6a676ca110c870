/*
 * Defines a single-level staff enchantment with constant bounds of 25 and 50. Placement, whether
 * at the table or elsewhere, requires the stack's item to be a Staff. func_77326_a adds a fixed
 * list of EnchantmentRegistry spells that cannot be combined with it to the superclass
 * restrictions.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class RingOfFire extends Enchantment 
{
	public RingOfFire(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) 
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

    public int func_77321_a(int power)
    {
    	// Constant for every power: this gives 25 and func_223551_b gives 50, a fixed span of 25.
    	return 25;
    }

    public int func_223551_b(int power)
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
    	// Short-circuits on the superclass result, then compares by reference. RING_OF_FIRE is
    	// absent from its own list, so self-pairing is decided by the superclass alone.
    	return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.WARP && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CURE_ILLNESS && ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.FLAME_BREATH && ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL;
    }
    
    @Override
	public boolean func_92089_a(ItemStack stack) 
	{
		return stack.func_77973_b() instanceof Staff;
	}

    @Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) 
	{
		// Shares func_92089_a, so the table accepts exactly the same Staff stacks.
		return func_92089_a(stack);
	}
}
