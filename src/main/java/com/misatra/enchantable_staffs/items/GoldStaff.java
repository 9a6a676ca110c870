/*
 * Staff subclass that passes its properties straight to Staff and overrides only enchantability,
 * fixed at 25, the highest of these six staffs.
 */
package com.misatra.enchantable_staffs.items;

import net.minecraft.item.Item;

public class GoldStaff extends Staff {
    public GoldStaff(Item.Properties builder) {
        super(builder);
    }

    // Enchantability of the item
    @Override
    public int func_77619_b() {
        return 25;
    }
}
