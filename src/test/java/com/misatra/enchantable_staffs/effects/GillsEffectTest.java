/*
 * Checks that the gills effect keeps air at its maximum under water, and only while it lasts. The
 * scene player casts gills and keeps full air for the next 100 ticks. A second player in water is
 * ticked by hand: first with no effect, then with a 10-tick effect, then after it ends.
 */
package com.misatra.enchantable_staffs.effects;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.init.EffectRegistry;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import example.Scene;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class GillsEffectTest {
    @Test
    void gillsKeepTheAirFullUnderWaterWhileTheyLast() {
        Scene scene = new Scene();
        scene.world.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P());
        scene.world.func_175656_a(new BlockPos(5, 65, 5), Blocks.field_150355_j.func_176223_P());
        // The diver is placed at y 64, below the water block set at 5, 65, 5.
        PlayerEntity diver = scene.spawn(new PlayerEntity(scene.world), 5.5, 64, 5.5);
        scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.GILLS, 1);
        scene.rightClick();
        scene.tick(100);
        // Air is still at its maximum 100 ticks after the cast, so on the caster the effect lasts
        // at least that long.
        assertEquals(scene.player.func_205010_bg(), scene.player.func_70086_ai());
        for (int i = 0; i < 100; i++) {
            diver.func_70071_h_();
        }
        // With no effect, 100 hand ticks cost 100 air, which is one per tick.
        assertEquals(diver.func_205010_bg() - 100, diver.func_70086_ai());

        diver.func_195064_c(new EffectInstance(EffectRegistry.GILLS_EFFECT, 10));
        for (int i = 0; i < 10; i++) {
            diver.func_70071_h_();
        }
        // Within the 10 effect ticks, air goes from maximum minus 100 back to the maximum. The
        // effect refills air rather than only stopping its loss.
        assertEquals(diver.func_205010_bg(), diver.func_70086_ai());
        for (int i = 0; i < 10; i++) {
            diver.func_70071_h_();
        }
        // Once the effect has run out, 10 more ticks cost 10 air again.
        assertEquals(diver.func_205010_bg() - 10, diver.func_70086_ai());
    }
}
