/*
 * Defines a staff-only enchantment with fixed numbers and a compatibility check that refuses
 * twenty named entries of EnchantmentRegistry. Staffs are recognised by the item's class in three
 * places: the STAFF type passed to super, the item check, and the enchanting-table check, which
 * delegates to the item check. As a result, all three accept the same stacks.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class AreaHeal extends Enchantment
{
    public AreaHeal(Rarity rarityIn, EquipmentSlotType... slots)
    {
        // EnchantableStaffs.STAFF accepts only Staff items, and the slots array goes to super as
        // given.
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

    /**
     * The level argument is ignored, so this gives 10 and the next method gives 50 for level 1,
     * level 3 or any other level.
     */
    @Override
    public int func_77321_a(int enchantmentLevel)
    {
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
    
    /**
     * After super's verdict, this refuses HEAL and the other listed staff enchantments, compared
     * by reference. CREATE_LAVA, GILLS, GARDEN_GROWTH and GREATER_HEAL are not named, so super
     * decides them.
     */
    @Override
    protected boolean func_77326_a(Enchantment ench)
    {
        // MAGICAL_STRENGHTENING_STAFF is not named either, and AREA_HEAL itself is absent, so the
        // vanilla check (this != ench) refuses pairing with itself. CLEANSING and CURE_ILLNESS
        // also name AREA_HEAL in their own lists, so those pairs are refused from both sides.
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && 
        		ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.FLAME_BREATH && 
        		ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && 
        		ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.HEAL;
    }
    
    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // Only the item's class decides this; count, damage and the enchantments already on the
        // stack play no part.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Delegating keeps the table's test identical to func_92089_a, so a change there carries
        // over here.
        return this.func_92089_a(stack);
    }
}
