/*
 * Defines a staff-bound enchantment. It has constant numeric values, an item check that needs a
 * Staff, a table check that defers to it, and a pairing rule that refuses a wide set of registry
 * entries.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class GardenGrowth extends Enchantment
{
    public GardenGrowth(Rarity rarityIn, EquipmentSlotType... slots)
    {
        // The category is always EnchantableStaffs.STAFF; the caller supplies only rarity and
        // slots.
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
        // The value does not depend on enchantmentLevel, so 10 here and 50 in func_223551_b hold
        // for any level passed.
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
        // Super's verdict gates the rest through short-circuit &&. Refusal is by reference
        // equality with each named field, so CLEANSING, GLOW and both breath entries are blocked.
        // CREATE_LAVA does not appear in this list, so it is refused only if super refuses it.
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_CIRCLE && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.CURE_ILLNESS && 
        		ench != EnchantmentRegistry.TURN_UNDEAD && ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.FLAME_BREATH && 
        		ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && 
        		ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.GREATER_HEAL && 
        		ench != EnchantmentRegistry.HEAL;
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // Only the item's class is tested, so anything that extends Staff is accepted, and a null
        // item is rejected.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Sharing func_92089_a means a change to the Staff test also changes what the enchanting
        // table offers.
        return this.func_92089_a(stack);
    }
}
