/*
 * Defines a staff-only enchantment with the same fixed numbers as Cleansing and AreaHeal. Its
 * compatibility list is Cleansing's with the two names swapped: CLEANSING appears where Cleansing
 * has CURE_ILLNESS. The type passed to super, the item check and the table check all test for the
 * Staff class, and the table check delegates to the item check.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class CureIllness extends Enchantment
{
    public CureIllness(Rarity rarityIn, EquipmentSlotType... slots)
    {
        // The slots go to super as given, and STAFF limits the enchantment to Staff items.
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
     * The level argument plays no part: level 1 and level 4 both give 10 here and 50 in the next
     * method.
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
     * The order of the && terms does not change the result. Super runs first and short-circuits
     * the rest when it refuses. FIREBALL, HEAL, GILLS and GARDEN_GROWTH are refused. CREATE_LAVA
     * is left to super.
     */
    @Override
    protected boolean func_77326_a(Enchantment ench)
    {
        // There are 24 entries. CLEANSING and AREA_HEAL also name CURE_ILLNESS in their own lists,
        // so those pairs are refused whichever side is asked. CREATE_LAVA names neither this
        // enchantment nor is named here, so that pair depends on super only.
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && 
        		ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.FLAME_BREATH && ench != EnchantmentRegistry.FREEZE_BREATH && 
        		ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && 
        		ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.AREA_HEAL && 
        		ench != EnchantmentRegistry.GARDEN_GROWTH && ench != EnchantmentRegistry.GILLS && ench != EnchantmentRegistry.HEAL && 
        		ench != EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF;
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // The result depends only on the item's class, not on the stack's count, damage or
        // enchantments.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Reusing func_92089_a means the table accepts exactly the stacks that check accepts.
        return this.func_92089_a(stack);
    }
}
