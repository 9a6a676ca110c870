/*
 * Defines a three-level staff enchantment whose bounds scale with level: func_77321_a multiplies
 * by 10 and func_223551_b adds 15 to that. Only stacks holding a Staff qualify, at the table or
 * otherwise. func_77326_a forbids a fixed list of EnchantmentRegistry spells besides the
 * superclass rules.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class TurnUndead extends Enchantment 
{
	public TurnUndead(Enchantment.Rarity rarityIn, EquipmentSlotType... slots) 
	{
		super(rarityIn, EnchantableStaffs.STAFF, slots);
	}

    public int func_77319_d()
    {
        return 1;
    }

    public int func_77325_b()
    {
        return 3;
    }

    public int func_77321_a(int power)
    {
    	// Levels 1 to 3 give 10, 20 and 30, and a power of 0 gives 0.
    	return power * 10;
    }

    public int func_223551_b(int power)
    {
    	// Adds 15 to the lower value, giving 25, 35 and 45, so consecutive level ranges overlap by
    	// 5 (10 to 25 and 20 to 35 share 20 to 25).
    	return this.func_77321_a(power) + 15;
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
    	// TURN_UNDEAD is left off the list, so self-pairing rests on the superclass check that
    	// runs first; the other tests compare by reference.
    	return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.FLAME_BREATH && ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL;
    }
    
    @Override
	public boolean func_92089_a(ItemStack stack) 
	{
		return stack.func_77973_b() instanceof Staff;
	}

    @Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) 
	{
		// Delegation keeps the table check identical to the Staff test above.
		return func_92089_a(stack);
	}
}
