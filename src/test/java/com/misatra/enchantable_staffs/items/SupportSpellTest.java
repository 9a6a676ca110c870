/*
 * Casts each support spell from its own Scene and checks the effect on the caster's health,
 * effects or equipment, or on nearby living entities. assertCast then checks the staff's "use"
 * flag, its "ticks" cooldown and its damage. Timed spells are stepped with scene.tick to the last
 * tick their effect lasts and then one tick past it. The final test casts six spells that have
 * nothing to act on and expects the staff to stay unused.
 */
package com.misatra.enchantable_staffs.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EffectRegistry;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;

import example.Scene;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import org.junit.jupiter.api.Test;

/**
 * Right-click spells that act on the caster, its equipment and the living entities around it.
 */
class SupportSpellTest {
    private final Scene scene = new Scene();

    /** The cast started the cooldown of the spell and cost the durability. */
    private static void assertCast(ItemStack stack, int cooldown, int cost) {
        assertTrue(stack.func_77978_p().func_74767_n("use"), "use");
        assertEquals(cooldown, stack.func_77978_p().func_74762_e("ticks"), "ticks");
        assertEquals(cost, stack.func_77952_i(), "damage");
    }

    @Test
    void healRestoresTwoAndAtFullHealthOnlySpendsTheCooldown() {
        // Health goes from 10 to 12 at cost 7. A second Scene at full health of 20 stays at 20 and
        // costs 0 but still starts the cooldown.
        scene.player.func_70606_j(10);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.HEAL, 1);
        scene.rightClick();
        assertEquals(12, scene.player.func_110143_aJ());
        assertCast(stack, StaffConfig.cooldownTimeHeal.get(), 7);

        Scene full = new Scene();
        ItemStack fullHealthStaff = full.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.HEAL, 1);
        full.rightClick();
        assertEquals(20, full.player.func_110143_aJ());
        assertCast(fullHealthStaff, StaffConfig.cooldownTimeHeal.get(), 0);
    }

    @Test
    void greaterHealRestoresFive() {
        // Health goes from 10 to 15 at cost 10.
        scene.player.func_70606_j(10);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.GREATER_HEAL, 1);
        scene.rightClick();
        assertEquals(15, scene.player.func_110143_aJ());
        assertCast(stack, StaffConfig.cooldownTimeGreaterHeal.get(), 10);
    }

    @Test
    void areaHealHealsEveryLivingEntityInTheBox() {
        // The caster and the zombie 5 blocks away both go from 10 to 14, while the zombie 30
        // blocks away stays at 10. The box therefore reaches past 5 blocks along x but not 30.
        scene.player.func_70606_j(10);
        ZombieEntity near = scene.spawn(new ZombieEntity(scene.world), 5.5, 64, 0.5);
        ZombieEntity far = scene.spawn(new ZombieEntity(scene.world), 30.5, 64, 0.5);
        near.func_70606_j(10);
        far.func_70606_j(10);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.AREA_HEAL, 1);
        scene.rightClick();
        assertEquals(14, scene.player.func_110143_aJ());
        assertEquals(14, near.func_110143_aJ());
        assertEquals(10, far.func_110143_aJ());
        assertCast(stack, StaffConfig.cooldownTimeAreaHeal.get(), 10);
    }

    @Test
    void cureIllnessRemovesTheEffectsThatAreNotBeneficial() {
        // Three effects are added, and exactly one of them, the one checked below, must survive
        // the cast.
        scene.player.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
        scene.player.func_195064_c(new EffectInstance(Effects.field_188423_x, 200));
        scene.player.func_195064_c(new EffectInstance(Effects.field_76424_c, 200));
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.CURE_ILLNESS, 1);
        scene.rightClick();
        assertEquals(1, scene.player.func_193076_bZ().size());
        assertTrue(scene.player.func_70644_a(Effects.field_76424_c));
        assertCast(stack, StaffConfig.cooldownTimeCureIllness.get(), 6);
    }

    @Test
    void cleansingStripsTheCursesOfTheOffHandItem() {
        // The sword carries two enchantments from Enchantments at level 1 and the mod's weapon
        // enchantment at level 2. After the cast only the mod's enchantment remains, still at
        // level 2.
        ItemStack sword = new ItemStack(Items.field_151040_l);
        sword.func_77966_a(Enchantments.field_190941_k, 1);
        sword.func_77966_a(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON, 2);
        sword.func_77966_a(Enchantments.field_190940_C, 1);
        scene.player.func_184201_a(EquipmentSlotType.OFFHAND, sword);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.CLEANSING, 1);
        scene.rightClick();
        Map<Enchantment, Integer> left = EnchantmentHelper.func_82781_a(sword);
        assertEquals(1, left.size());
        assertEquals(Integer.valueOf(2), left.get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));
        assertCast(stack, StaffConfig.cooldownTimeCleansing.get(), 10);
    }

    @Test
    void spectralWingsLendACursedElytraAndGiveTheChestItemBack() {
        // The chest item is replaced by an elytra item carrying two enchantments at level 1. After
        // 1200 ticks the same wings stack is still worn, and one tick later the original chest
        // item is back.
        ItemStack chestplate = new ItemStack(Items.field_151163_ad);
        scene.player.func_184201_a(EquipmentSlotType.CHEST, chestplate);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.SPECTRAL_WINGS, 1);
        scene.rightClick();
        ItemStack wings = scene.player.func_184582_a(EquipmentSlotType.CHEST);
        assertSame(Items.field_185160_cR, wings.func_77973_b());
        Map<Enchantment, Integer> curses = EnchantmentHelper.func_82781_a(wings);
        assertEquals(2, curses.size());
        assertEquals(Integer.valueOf(1), curses.get(Enchantments.field_190941_k));
        assertEquals(Integer.valueOf(1), curses.get(Enchantments.field_190940_C));
        assertCast(stack, StaffConfig.cooldownTimeSpectralWings.get(), 12);

        scene.tick(1200);
        assertSame(wings, scene.player.func_184582_a(EquipmentSlotType.CHEST));
        scene.tick(1);
        assertSame(Items.field_151163_ad, scene.player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b());
    }

    @Test
    void magicalStrengtheningEnchantsTheOffHandSwordUntilItRunsOut() {
        ItemStack sword = new ItemStack(Items.field_151040_l);
        scene.player.func_184201_a(EquipmentSlotType.OFFHAND, sword);
        // Level 2 lasts 2 * 900 = 1800 ticks. The enchantment is still at level 2 after 1800 ticks
        // and gone after 1801, and the sword's "isStrengthened" tag flag is set while it lasts.
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF, 2);
        scene.rightClick();
        assertEquals(Integer.valueOf(2), EnchantmentHelper.func_82781_a(sword).get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));
        assertTrue(sword.func_77978_p().func_74767_n("isStrengthened"));
        assertCast(stack, StaffConfig.cooldownTimeMagicalStrengthening.get(), 12);

        scene.tick(2 * 900);
        assertEquals(Integer.valueOf(2), EnchantmentHelper.func_82781_a(sword).get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));
        scene.tick(1);
        assertNull(EnchantmentHelper.func_82781_a(sword).get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));

        // the first sword stays in the inventory while a second one is strengthened and runs out
        scene.player.field_71071_by.field_70462_a.set(1, sword);
        ItemStack second = new ItemStack(Items.field_151040_l);
        scene.player.func_184201_a(EquipmentSlotType.OFFHAND, second);
        scene.rightClick();
        assertEquals(Integer.valueOf(2), EnchantmentHelper.func_82781_a(second).get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));
        // The second sword runs out after the same 1801 ticks, even though the first sword sits in
        // inventory slot 1.
        scene.tick(2 * 900 + 1);
        assertNull(EnchantmentHelper.func_82781_a(second).get(EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON));
    }

    @Test
    void gillsGivesTheEffectForTheLevelsTime() {
        // Durations are 1800 ticks at level 1 and 3600 at level 2. Level 3 gives no effect, which
        // reads as 0, yet it still costs 10 and starts the cooldown.
        int[] durations = {1800, 3600, 0};
        for (int level = 1; level <= 3; level++) {
            Scene s = new Scene();
            ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.GILLS, level);
            s.rightClick();
            EffectInstance gills = s.player.func_70660_b(EffectRegistry.GILLS_EFFECT);
            assertEquals(durations[level - 1], gills == null ? 0 : gills.func_76459_b(), "level " + level);
            assertCast(stack, StaffConfig.cooldownTimeGills.get(), 10);
        }
    }

    @Test
    void spellsWithNothingToWorkOnKeepTheStaffReady() {
        // Every spell here has nothing to act on. The caster is at full health with no other
        // entity nearby, holds no off-hand sword, and already wears the elytra.
        Enchantment[] spells = {EnchantmentRegistry.TURN_UNDEAD, EnchantmentRegistry.GLOW, EnchantmentRegistry.AREA_HEAL,
                EnchantmentRegistry.GREATER_HEAL, EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF, EnchantmentRegistry.SPECTRAL_WINGS};
        for (Enchantment spell : spells) {
            Scene s = new Scene();
            s.look(0, 90); // turn undead's box holds only the caster
            ItemStack elytra = new ItemStack(Items.field_185160_cR);
            s.player.func_184201_a(EquipmentSlotType.CHEST, elytra);
            ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, spell, 1);
            s.rightClick();
            // Unlike a missed traced spell, these casts leave "use" unset, cost nothing and change
            // neither health, effects nor the worn elytra.
            assertFalse(stack.func_77978_p().func_74767_n("use"), String.valueOf(spell.getRegistryName()));
            assertEquals(0, stack.func_77952_i());
            assertEquals(20, s.player.func_110143_aJ());
            assertTrue(s.player.func_193076_bZ().isEmpty());
            assertSame(elytra, s.player.func_184582_a(EquipmentSlotType.CHEST));
        }
    }
}
