/*
 * Checks that knockback is scaled by the configured multiplier only for a hit dealt by a player
 * holding a staff. It also checks that the scaling is not applied again to a later knockback event
 * posted on its own.
 */
package com.misatra.enchantable_staffs.events;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import example.Scene;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import org.junit.jupiter.api.Test;

/** In a JVM of its own: the handler remembers the staff-holding player until the next knockback. */
class StaffKnockbackTest {
    /**
     * Passes 1 with a damage source built from the scene's player, then returns the absolute x
     * motion. Only the size of the push counts, not its direction.
     */
    private static double pushedBy(Scene scene, LivingEntity target) {
        target.func_70097_a(DamageSource.func_76365_a(scene.player), 1);
        return Math.abs(target.func_213322_ci().field_72450_a);
    }

    @Test
    void knockbackIsMultipliedOnceAStaffHolderHasDealtDamage() {
        Scene scene = new Scene();
        ZombieEntity zombie = scene.spawn(new ZombieEntity(scene.world), 3.5, 64, 0.5);
        // Posted with no hit before it, the event keeps its strength of 0.4.
        LivingKnockBackEvent plain = new LivingKnockBackEvent(zombie, 0.4F, 1, 0);
        MinecraftForge.EVENT_BUS.post(plain);
        assertEquals(0.4F, plain.getStrength());
        scene.player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
        // With only a sword held, the push is the unscaled 0.4.
        assertEquals(0.4, pushedBy(scene, zombie), 1e-6);

        scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.HEAL, 1);
        float multiplier = StaffConfig.staffKnockbackMultiplier.get().floatValue();
        // With the staff given, the same hit pushes 0.4 times the multiplier, computed as a float
        // product.
        assertEquals(0.4F * multiplier, pushedBy(scene, zombie), 1e-6);
        LivingKnockBackEvent later = new LivingKnockBackEvent(zombie, 0.4F, 1, 0);
        MinecraftForge.EVENT_BUS.post(later);
        // The next event posted without a hit is back to 0.4, so the multiplier was applied to one
        // knockback only.
        assertEquals(0.4F, later.getStrength());
    }
}
