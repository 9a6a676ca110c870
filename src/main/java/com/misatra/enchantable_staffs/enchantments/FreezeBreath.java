/*
 * Defines a staff-only enchantment that mirrors Flame Breath. Its category is fixed to
 * EnchantableStaffs.STAFF, its item and table checks both accept only Staff items, and its numeric
 * hooks return constants. Its pairing rule refuses FLAME_BREATH where Flame Breath refuses this
 * one's registry entry.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class FreezeBreath extends Enchantment
{
    /**
     * Only rarity and slots vary per instance, and the category passed up is always
     * EnchantableStaffs.STAFF.
     */
    public FreezeBreath(Rarity rarityIn, EquipmentSlotType... slots)
    {
        super(rarityIn, EnchantableStaffs.STAFF, slots);
    }
    
    @Override
    public int func_77319_d()
    {
        return 1;
    }

    @Override
    public int func_77325_b()
    {
        return 1;
    }

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // The result is constant for any enchantmentLevel, giving 10 here against 50 from
        // func_223551_b, a gap of 40 at every level.
        return 10;
    }

    @Override
    public int func_223551_b(int enchantmentLevel)
    {
        return 50;
    }
    
    @Override
    public boolean func_190936_d()
    {
        return false;
    }
    
    @Override
    public boolean isAllowedOnBooks()
    {
        return true;
    }
    
    @Override
    protected boolean func_77326_a(Enchantment ench)
    {
        // Super is checked first and can reject on its own. After that, any ench identical to a
        // listed field is refused, including FLAME_BREATH and CREATE_LAVA. Entries missing from
        // the list are accepted whenever super accepts them.
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && 
        		ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.CLEANSING && 
        		ench != EnchantmentRegistry.CREATE_LAVA && ench != EnchantmentRegistry.FLAME_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && 
        		ench != EnchantmentRegistry.SPECTRAL_WINGS && ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && 
        		ench != EnchantmentRegistry.HEAL;
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // Matches by instanceof, so Staff subclasses qualify, and a stack whose item is null
        // yields false.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // The table check returns exactly what func_92089_a returns, so both paths use one rule.
        return this.func_92089_a(stack);
    }
}
