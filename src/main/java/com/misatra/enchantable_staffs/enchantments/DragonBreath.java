package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/**
 * Single-level staff enchantment with the same numbers as FlameBreath and FreezeBreath. Each of
 * the three lists the other two.
 */
public class DragonBreath extends Enchantment
{
    public DragonBreath(Rarity rarityIn, EquipmentSlotType... slots)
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
     * Super's verdict must also hold, and super runs first, so it short-circuits the list when it
     * refuses. Each entry is compared by reference, so ench must be the exact instance held in
     * EnchantmentRegistry. FLAME_BREATH, FREEZE_BREATH and CREATE_LAVA are refused, and so are
     * GARDEN_GROWTH and GILLS, whose own lists name this one.
     */
    @Override
    protected boolean func_77326_a(Enchantment ench)
    {
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && 
        		ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.CLEANSING && 
        		ench != EnchantmentRegistry.CREATE_LAVA && ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && 
        		ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL && 
        		ench != EnchantmentRegistry.FLAME_BREATH && ench != EnchantmentRegistry.AREA_HEAL && ench != EnchantmentRegistry.GARDEN_GROWTH && 
        		ench != EnchantmentRegistry.GILLS && ench != EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF;
    }
    
    /**
     * Only stacks whose item is a Staff or a subclass pass. A null stack throws, and a null item
     * gives false.
     */
    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        return stack.func_77973_b() instanceof Staff;
    }

    /**
     * Delegates so the table accepts exactly what func_92089_a accepts. Changing one changes both.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return this.func_92089_a(stack);
    }
}
