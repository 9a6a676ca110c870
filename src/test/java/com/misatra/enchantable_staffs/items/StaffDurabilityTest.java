/*
 * Checks staff durability through the hit-entity path: one hit adds 3 damage, and each of six
 * staff items breaks once its damage reaches its tabled maximum. One zombie standing next to the
 * caster is the target for every hit. The item list and the maxDamage table pair up by index.
 */
package com.misatra.enchantable_staffs.items;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.init.ItemRegistry;
import example.Scene;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;

class StaffDurabilityTest {
    private final Scene scene = new Scene();
    private final ZombieEntity zombie = scene.spawn(new ZombieEntity(scene.world), 1.5, 64, 0.5);

    @Test
    void hittingAnEntityCostsThree() {
        ItemStack staff = new ItemStack(ItemRegistry.GOLD_STAFF);
        ItemRegistry.GOLD_STAFF.func_77644_a(staff, zombie, scene.player);
        assertEquals(3, staff.func_77952_i());
    }

    @Test
    void staffBreaksAtItsMaxDamage() {
        Item[] staffs = {ItemRegistry.GOLD_STAFF, ItemRegistry.IRON_STAFF, ItemRegistry.REINFORCED_GOLD_STAFF,
                ItemRegistry.REINFORCED_IRON_STAFF, ItemRegistry.NETHERITE_STAFF, ItemRegistry.PLATED_NETHERITE_STAFF};
        int[] maxDamage = {200, 300, 400, 500, 800, 1200};
        for (int i = 0; i < staffs.length; i++) {
            ItemStack staff = new ItemStack(staffs[i]);
            // Starting at max - 4, one hit gives max - 1 and the stack survives. The next hit
            // gives max + 2, and the stack must then be empty. For gold this runs 196, 199, then
            // broken.
            staff.func_196085_b(maxDamage[i] - 4);
            staffs[i].func_77644_a(staff, zombie, scene.player);
            assertFalse(staff.func_190926_b(), staffs[i] + " broke below its max damage");
            assertEquals(maxDamage[i] - 1, staff.func_77952_i());
            staffs[i].func_77644_a(staff, zombie, scene.player);
            assertTrue(staff.func_190926_b(), staffs[i] + " survived its max damage");
        }
    }
}
