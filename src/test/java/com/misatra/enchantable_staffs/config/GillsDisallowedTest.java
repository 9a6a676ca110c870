/*
 * Checks that with the gills option off before loading, neither the gills effect nor the gills
 * enchantment is registered, while other enchantments still are.
 */
package com.misatra.enchantable_staffs.config;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import example.Scene;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** In a JVM of its own: allowedGills is read when the registries load. */
class GillsDisallowedTest {
    static {
        // Runs when the class is initialised, before the test method builds the Scene that loads
        // the mod.
        StaffConfig.allowedGills.set(false);
    }

    @Test
    void gillsEffectAndEnchantmentAreNotRegistered() {
        new Scene();
        assertNull(ForgeRegistries.POTIONS.getValue(EnchantableStaffs.locate("gills")));
        assertNull(ForgeRegistries.ENCHANTMENTS.getValue(EnchantableStaffs.locate("gills")));
        // Heal is still found, which shows the load went ahead and only the gills entries were
        // left out.
        assertSame(EnchantmentRegistry.HEAL, ForgeRegistries.ENCHANTMENTS.getValue(EnchantableStaffs.locate("heal")));
    }
}
