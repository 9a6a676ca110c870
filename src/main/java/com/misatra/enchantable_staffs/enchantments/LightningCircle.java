/*
 * Defines a staff enchantment with the highest fixed lower value in this group. Construction fixes
 * the staff category, both item checks require a Staff, and pairing is refused for a fixed set of
 * registry entries after the superclass check passes.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class LightningCircle extends Enchantment
{
    public LightningCircle(Rarity rarityIn, EquipmentSlotType... slots)
    {
        // The category is hard-wired, and rarity and slots come from the caller.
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
        // Returns 25 at any level against 50 from func_223551_b, leaving a gap of 25.
        return 25;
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
        // Short-circuits on super, then refuses ench if it is identical to any listed field,
        // LIGHTNING_BOLT among them. LIGHTNING_CIRCLE itself and CREATE_LAVA are left to super.
        return super.func_77326_a(ench) && ench != EnchantmentRegistry.LIGHTNING_BOLT && ench != EnchantmentRegistry.EXPLOSION && 
        		ench != EnchantmentRegistry.CREATE_WATER && ench != EnchantmentRegistry.NECROMANCY && ench != EnchantmentRegistry.WARP && 
        		ench != EnchantmentRegistry.TELEPORT && ench != EnchantmentRegistry.WEATHER_ALTERATION && ench != EnchantmentRegistry.RING_OF_FIRE && 
        		ench != EnchantmentRegistry.FIREBALL && ench != EnchantmentRegistry.CURE_ILLNESS && ench != EnchantmentRegistry.TURN_UNDEAD && 
        		ench != EnchantmentRegistry.GLOW && ench != EnchantmentRegistry.CLEANSING && ench != EnchantmentRegistry.FLAME_BREATH && 
        		ench != EnchantmentRegistry.FREEZE_BREATH && ench != EnchantmentRegistry.DRAGON_BREATH && ench != EnchantmentRegistry.SPECTRAL_WINGS && 
        		ench != EnchantmentRegistry.SUMMON_SKELETON_HORSE && ench != EnchantmentRegistry.GREATER_HEAL && ench != EnchantmentRegistry.HEAL;
    }

    @Override
    public boolean func_92089_a(ItemStack stack)
    {
        // Staff subclasses pass, and a null item fails instanceof.
        return stack.func_77973_b() instanceof Staff;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Shares func_92089_a so the table and general checks stay the same.
        return this.func_92089_a(stack);
    }
}
