/*
 * Defines a five-level staff enchantment whose two level-dependent values grow linearly, the
 * second always 50 above the first. The item test and the table check both accept only Staff
 * items. The pairing check rejects nine other registry enchantments on top of the superclass rule.
 */
package com.misatra.enchantable_staffs.enchantments;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.items.Staff;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class Explosion extends Enchantment {
    public Explosion(Rarity rarityIn, EquipmentSlotType... slots)
    {
        super(rarityIn, EnchantableStaffs.STAFF, slots);
    }
    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 5;
    }

    /**
     * Adds 20 per level above 1: level 1 gives 10 and level 5 gives 90.
     */
    public int func_77321_a(int pEnchantmentLevel) {
        return 10 + 20 * (pEnchantmentLevel - 1);
    }

    /**
     * Built on the method above, so level 3 gives 50 + 50 = 100, and changing that formula moves
     * both values.
     */
    public int func_223551_b(int pEnchantmentLevel) {
        return this.func_77321_a(pEnchantmentLevel) + 50;
    }

    public boolean func_190936_d() {
        return false;
    }

    public boolean isAllowedOnBooks()
    {
        return true;
    }

    /**
     * True only when the superclass accepts ench and ench is none of the nine listed registry
     * instances, compared by identity.
     */
    protected boolean func_77326_a(Enchantment ench)
    {
        return super.func_77326_a(ench)
                && ench != EnchantmentRegistry.LIGHTNING_BOLT
                && ench != EnchantmentRegistry.FIREBALL
                && ench != EnchantmentRegistry.CREATE_WATER
                && ench != EnchantmentRegistry.NECROMANCY
                && ench != EnchantmentRegistry.WARP
                && ench != EnchantmentRegistry.TELEPORT
                && ench != EnchantmentRegistry.WEATHER_ALTERATION
                && ench != EnchantmentRegistry.RING_OF_FIRE
                && ench != EnchantmentRegistry.LIGHTNING_CIRCLE;
    }

    public boolean func_92089_a(ItemStack stack)
    {
        return stack.func_77973_b() instanceof Staff;
    }

    /**
     * Reuses the Staff-only test so the table accepts the same stacks as the item check.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        return this.func_92089_a(stack);
    }

}
