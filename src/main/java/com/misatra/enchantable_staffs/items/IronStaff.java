/*
 * Staff subclass that passes its properties straight to Staff and overrides only enchantability, a
 * constant 14 with no per-stack variation.
 */
package com.misatra.enchantable_staffs.items;

import net.minecraft.item.Item;

public class IronStaff extends Staff {
    public IronStaff(Item.Properties builder) {
        super(builder);
    }

    // Enchantability of the item
    @Override
    public int func_77619_b() {
        return 14;
    }
}
