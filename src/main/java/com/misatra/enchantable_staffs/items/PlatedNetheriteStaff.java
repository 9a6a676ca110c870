/*
 * Staff subclass that passes its properties straight to Staff and overrides only enchantability, a
 * constant 20, five above the plain netherite staff's 15.
 */
package com.misatra.enchantable_staffs.items;

import net.minecraft.item.Item;

public class PlatedNetheriteStaff extends Staff {
    public PlatedNetheriteStaff(Item.Properties builder) {
        super(builder);
    }

    // Enchantability of the item
    @Override
    public int func_77619_b() {
        return 20;
    }
}
