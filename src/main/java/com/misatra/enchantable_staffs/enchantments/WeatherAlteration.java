/*
 * Defines an enchantment that only accepts stacks whose item is a Staff, with fixed numbers
 * returned whatever level is passed. Compatibility comes from the superclass check plus a list of
 * excluded staff enchantments, and the enchanting-table test reuses the same Staff check.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class WeatherAlteration extends Enchantment
{

    public WeatherAlteration(Enchantment.Rarity rarityIn, EquipmentSlotType... slots)
    {
        super(rarityIn, EnchantableStaffs.STAFF, slots);
    }

    /**
     * This method and func_77325_b both return 1, so level 1 is the only level in play.
     */
    public int func_77319_d()
    {
        return 1;
    }

    public int func_77325_b()
    {
        return 1;
    }

    /**
     * Returns 25 for any enchantmentLevel, and func_223551_b returns 50 for any level, so both
     * values stay the same at every level.
     */
    public int func_77321_a(int enchantmentLevel)
    {
        return 25;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        return 50;
    }

    @Override
    public boolean func_190936_d()
    {
        return false;
    }

    /**
     * Returns whether or not this enchantment is allowed on Enchanted Books
     */
    public boolean isAllowedOnBooks()
    {
        return true;
    }

    @Override
    protected boolean func_77326_a(Enchantment ench)
    {
        // An enchantment is rejected if the superclass rejects it or if it matches an entry in
        // this list by reference. Enchantments left off the list, such as CREATE_LAVA or GILLS,
        // are decided by the superclass alone.
        return super.func_77326_a(ench)
                && ench != EnchantmentRegistry.LIGHTNING_CIRCLE
                && ench != EnchantmentRegistry.EXPLOSION
                && ench != EnchantmentRegistry.FIREBALL
                && ench != EnchantmentRegistry.CREATE_WATER
                && ench != EnchantmentRegistry.WARP
                && ench != EnchantmentRegistry.NECROMANCY
                && ench != EnchantmentRegistry.RING_OF_FIRE
                && ench != EnchantmentRegistry.LIGHTNING_BOLT
                && ench != EnchantmentRegistry.CURE_ILLNESS
                && ench != EnchantmentRegistry.TURN_UNDEAD
                && ench != EnchantmentRegistry.GLOW
                && ench != EnchantmentRegistry.CLEANSING
                && ench != EnchantmentRegistry.FLAME_BREATH
                && ench != EnchantmentRegistry.FREEZE_BREATH
                && ench != EnchantmentRegistry.DRAGON_BREATH
                && ench != EnchantmentRegistry.SPECTRAL_WINGS
                && ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE
                && ench != EnchantmentRegistry.GREATER_HEAL
                && ench != EnchantmentRegistry.HEAL;
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // Accepts an item that is a Staff or any subclass of it; the stack's other enchantments
        // are not checked here.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Delegates to func_92089_a so both checks always give the same answer.
        return this.func_92089_a(stack);
    }
}
