/*
 * Staff subclass that passes its properties straight to Staff and overrides only enchantability, a
 * constant 15, one above the iron staff's 14.
 */
package com.misatra.enchantable_staffs.items;

import net.minecraft.item.Item;

public class NetheriteStaff extends Staff {
    public NetheriteStaff(Item.Properties builder) {
        super(builder);
    }

    // Enchantability of the item
    @Override
    public int func_77619_b() {
        return 15;
    }
}
