/*
 * Defines a staff enchantment whose numeric hooks scale with the level argument, unlike the
 * constant ones beside it. The item and table checks both require a Staff, and the pairing check
 * refuses a fixed list of registry entries after the superclass check passes.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class Gills extends Enchantment
{
    public Gills(Rarity rarityIn, EquipmentSlotType... slots)
    {
        // Every instance is built with the EnchantableStaffs.STAFF category, whatever rarity and
        // slots are passed.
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
        // Returns 2 while func_77319_d returns 1, so the formulas below are traced for
        // enchantmentLevel 1 and 2.
        return 2;
    }

    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        // Adds 10 per level above 1: level 1 gives 10, level 2 gives 20, and level 0 would give 0.
        return 10 + 10 * (enchantmentLevel - 1);
    }
    
    @Override
    public int func_223551_b(int enchantmentLevel)
    {
        // Builds on func_77321_a plus a flat 50, so level 1 gives 60 and level 2 gives 70, a
        // constant width of 50.
        return this.func_77321_a(enchantmentLevel) + 50;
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
        // Super runs first; then ench is refused if it is any listed field, compared by reference.
        // FIREBALL and CREATE_LAVA are absent from this list.
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.CURE_ILLNESS && ench != EnchantmentRegistry.TURN_UNDEAD && 
        		ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.FLAME_BREATH && 
        		ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && 
        		ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL;
    }
    
    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // Staff and its subclasses pass; a null item fails instanceof.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Returns the same verdict as func_92089_a.
        return this.func_92089_a(stack);
    }
}
