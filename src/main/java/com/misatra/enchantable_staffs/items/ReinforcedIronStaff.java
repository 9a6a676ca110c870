/*
 * Staff subclass that passes its properties straight to Staff and overrides only enchantability, a
 * constant 12, the lowest of these six staffs.
 */
package com.misatra.enchantable_staffs.items;

import net.minecraft.item.Item;

public class ReinforcedIronStaff extends Staff {
    public ReinforcedIronStaff(Item.Properties builder) {
        super(builder);
    }

    // Enchantability of the item
    @Override
    public int func_77619_b() {
        return 12;
    }
}
