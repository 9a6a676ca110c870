/*
 * Staff subclass that passes its properties straight to Staff and overrides only enchantability, a
 * constant 22, three below the plain gold staff's 25.
 */
package com.misatra.enchantable_staffs.items;

import net.minecraft.item.Item;

public class ReinforcedGoldStaff extends Staff {
    public ReinforcedGoldStaff(Item.Properties builder) {
        super(builder);
    }

    // Enchantability of the item
    @Override
    public int func_77619_b() {
        return 22;
    }
}
