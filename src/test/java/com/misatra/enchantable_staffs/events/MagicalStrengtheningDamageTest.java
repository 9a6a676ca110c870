/*
 * Checks that a sword carrying weapon strengthening at level 3 makes its holder deal more damage,
 * while the holder still takes damage as usual.
 */
package com.misatra.enchantable_staffs.events;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import example.Scene;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import org.junit.jupiter.api.Test;

class MagicalStrengtheningDamageTest {
    @Test
    void strengthenedSwordDealsMoreAndItsHolderTakesNormalDamage() {
        Scene scene = new Scene();
        ItemStack sword = new ItemStack(Items.field_151040_l);
        sword.func_77966_a(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON, 3);
        scene.player.func_184201_a(EquipmentSlotType.MAINHAND, sword);
        ZombieEntity zombie = scene.spawn(new ZombieEntity(scene.world), 2.5, 64, 0.5);
        zombie.func_70097_a(DamageSource.func_76365_a(scene.player), 10);
        // A hit given as 10 removes 16 of the zombie's 20, which is 6 more than was passed in.
        assertEquals(20 - 16, zombie.func_110143_aJ(), 1e-4);
        scene.player.func_70097_a(DamageSource.func_76358_a(zombie), 10);
        // The holder hit for 10 loses exactly 10, so the extra damage applies only when the holder
        // is the one dealing it.
        assertEquals(20 - 10, scene.player.func_110143_aJ(), 1e-4);
    }
}
