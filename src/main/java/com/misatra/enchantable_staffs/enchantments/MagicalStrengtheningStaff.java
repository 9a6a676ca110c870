/*
 * Defines a staff enchantment with four levels whose numeric bounds grow linearly with level. Both
 * func_92089_a and the enchanting-table check accept only stacks holding a Staff. func_77326_a
 * rejects a fixed set of spell enchantments from EnchantmentRegistry on top of the superclass
 * rules.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class MagicalStrengtheningStaff extends Enchantment 
{
    public MagicalStrengtheningStaff(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) 
    {
        super(rarityIn, EnchantableStaffs.STAFF, slots);
    }

    public int func_77319_d()
    {
        return 1;
    }

    public int func_77325_b()
    {
        return 4;
    }
    
    public int func_77321_a(int enchantmentLevel)
    {
    	// Climbs by 6 per level from 3, so levels 1 to 4 give 3, 9, 15 and 21.
    	return 3 + (enchantmentLevel - 1) * 6;
    }

    public int func_223551_b(int enchantmentLevel)
    {
    	// Sits 6 above func_77321_a, so level 1 spans 3 to 9 and each level's upper value equals
    	// the next level's lower one.
    	return this.func_77321_a(enchantmentLevel) + 6;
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
    	// Compares by reference against the registry instances, so an enchantment passes only if
    	// the superclass accepts it and it matches none of the listed entries.
    	return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.FLAME_BREATH && ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL;
    }

    @Override
	public boolean func_92089_a(ItemStack stack) 
	{
		return stack.func_77973_b() instanceof Staff;
	}

    @Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) 
	{
		// Delegation keeps the table rule identical to func_92089_a, so editing the Staff test
		// changes both.
		return func_92089_a(stack);
	}
}
