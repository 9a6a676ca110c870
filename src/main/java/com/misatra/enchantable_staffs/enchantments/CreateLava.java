/*
 * Defines a staff-only enchantment with the same fixed numbers as the other staff enchantments,
 * but with a shorter compatibility list of twelve refused entries. The type passed to super, the
 * item check and the table check all recognise staffs by the item's class, and the table check
 * delegates to the item check.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class CreateLava extends Enchantment
{
    public CreateLava(Enchantment.Rarity rarityIn, EquipmentSlotType... slots)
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

    /**
     * The level argument is ignored, so every level gives 10 here and 50 in the next method.
     */
    @Override
    public int func_77321_a(int pEnchantmentLevel)
    {
        return 10;
    }

    @Override
    public int func_223551_b(int pEnchantmentLevel)
    {
        return 50;
    }

    @Override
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
        // CLEANSING, CURE_ILLNESS and AREA_HEAL are not named here, and their own lists leave
        // CREATE_LAVA out, so those pairs rest on super. DRAGON_BREATH names CREATE_LAVA and is
        // named here, so that pair is refused from both sides.
        return super.func_77326_a(ench)
                && ench != EnchantmentRegistry.LIGHTNING_CIRCLE
                && ench != EnchantmentRegistry.EXPLOSION
                && ench != EnchantmentRegistry.FIREBALL
                && ench != EnchantmentRegistry.NECROMANCY
                && ench != EnchantmentRegistry.WARP
                && ench != EnchantmentRegistry.TELEPORT
                && ench != EnchantmentRegistry.WEATHER_ALTERATION
                && ench != EnchantmentRegistry.RING_OF_FIRE
                && ench != EnchantmentRegistry.LIGHTNING_BOLT
                && ench != EnchantmentRegistry.DRAGON_BREATH
                && ench != EnchantmentRegistry.FLAME_BREATH
                && ench != EnchantmentRegistry.FREEZE_BREATH;
    }

    public boolean func_92089_a(ItemStack stack)
    {
        // Only the item's class is checked.
        return stack.func_77973_b() instanceof Staff;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return this.func_92089_a(stack);
    }
}
