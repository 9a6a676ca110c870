/*
 * Defines a staff enchantment with level-scaled numbers and a narrow fixed offset. Construction
 * pins the category to EnchantableStaffs.STAFF, the item and table checks share one Staff test,
 * and pairing is refused for a fixed set of registry entries beyond what the superclass refuses.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class Glow extends Enchantment
{
    public Glow(Rarity rarityIn, EquipmentSlotType... slots)
    {
        // The staff category is fixed here; only rarity and slots come from the caller.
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
        // The two-level range matters for the formulas below, traced for levels 1 and 2.
        return 2;
    }

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // Linear in the level: level 1 gives 10 and level 2 gives 20.
        return enchantmentLevel * 10;
    }
    
    @Override
    public int func_223551_b(int enchantmentLevel)
    {
        // Adds only 15 to func_77321_a, giving 25 at level 1 and 35 at level 2, a narrower window
        // than the 50 used by Gills.
        return this.func_77321_a(enchantmentLevel) + 15;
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
        // After super passes, ench is compared by identity with each listed field. GLOW itself and
        // CREATE_LAVA are not listed, so both are left to super.
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && 
        		ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.FLAME_BREATH && 
        		ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && 
        		ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL;
    }
    
    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // Accepts any item that is a Staff or a subclass, and returns false for a null item.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Keeps the table rule identical to func_92089_a.
        return this.func_92089_a(stack);
    }
}
