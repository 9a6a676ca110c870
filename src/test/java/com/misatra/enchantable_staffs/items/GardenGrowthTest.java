/*
 * Checks the garden growth spell of an iron staff used on a block face. A crop placed at age 0
 * must end at an age from 2 to 5. A block that cannot grow must be left as it was. A solid block
 * under water must get the expected block in the water cell above its clicked face. Each case
 * reads the staff tag keys "use" and "ticks" to confirm that the configured cooldown started, and
 * reads the damage value to see what the cast cost.
 */
package com.misatra.enchantable_staffs.items;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import example.Scene;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class GardenGrowthTest {
    private final Scene scene = new Scene();
    /**
     * JUnit builds a new instance for each test method, so every test gets its own Scene and its
     * own level 1 staff, and no damage or cooldown carries over between tests.
     */
    private final ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.GARDEN_GROWTH, 1);

    private void assertCooldownStarted() {
        assertTrue(staff.func_77978_p().func_74767_n("use"));
        assertEquals(StaffConfig.cooldownTimeGardenGrowth.get(), staff.func_77978_p().func_74762_e("ticks"));
    }

    @Test
    void useOnCropGrowsItAndCostsFour() {
        BlockPos crop = new BlockPos(2, 64, 0);
        scene.world.func_175656_a(crop, Blocks.field_150464_aj.func_185528_e(0));
        scene.useOn(crop, Direction.UP);
        int age = Blocks.field_150464_aj.func_185527_x(scene.world.func_180495_p(crop));
        // The growth is random, so the test accepts a range rather than one age; a run can pass or
        // fail only by range, never by an exact value.
        assertTrue(age >= 2 && age <= 5, "bone meal grows 2 to 5 ages, got " + age);
        assertEquals(1, staff.func_190916_E());
        assertEquals(4, staff.func_77952_i());
        assertCooldownStarted();
    }

    @Test
    void blockThatCannotGrowStillSpendsTheCooldown() {
        BlockPos stone = new BlockPos(2, 63, 0);
        scene.useOn(stone, Direction.UP);
        assertEquals(Blocks.field_150348_b.func_176223_P(), scene.world.func_180495_p(stone));
        assertEquals(Blocks.field_150350_a.func_176223_P(), scene.world.func_180495_p(stone.func_177972_a(Direction.UP)));
        // Damage stays 0 because nothing grew, yet the cooldown checked below must still have
        // started, so a failed growth is not free of cooldown.
        assertEquals(0, staff.func_77952_i());
        assertCooldownStarted();
    }

    @Test
    void solidBlockUnderWaterGrowsSeagrassOnTheClickedFace() {
        BlockPos stone = new BlockPos(3, 63, 0);
        BlockPos water = new BlockPos(3, 64, 0);
        scene.world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
        scene.useOn(stone, Direction.UP);
        // The new block goes in the water cell on the clicked UP face, at y 64, while the clicked
        // block at y 63 stays unchanged.
        assertEquals(Blocks.field_203198_aQ.func_176223_P(), scene.world.func_180495_p(water));
        assertEquals(1, staff.func_190916_E());
        assertEquals(Blocks.field_150348_b.func_176223_P(), scene.world.func_180495_p(stone));
        assertEquals(4, staff.func_77952_i());
        assertCooldownStarted();
    }
}
