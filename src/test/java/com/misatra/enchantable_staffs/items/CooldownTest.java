/*
 * Checks a staff's spell cooldown as kept in its tag. ticks counts down once per tick, and a cast
 * is refused until the count has run out and one more tick has cleared use. A staff with no tag
 * must tick without error. On a staff with several spells, the order decides which cooldown is
 * written and which spell is cast. A miss spends the cooldown but no durability, while a spell
 * that fails leaves both the cooldown and the durability to the next spell that works.
 */
package com.misatra.enchantable_staffs.items;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EffectRegistry;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import example.Scene;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class CooldownTest {
    private final Scene scene = new Scene();

    private long bolts() {
        // Each lightning bolt entity in the world counts as one successful cast of the lightning
        // bolt spell.
        return scene.world.getEntities().stream().filter(e -> e instanceof LightningBoltEntity).count();
    }

    @Test
    void staffCountsDownAndRefusesUntilReady() {
        int cooldown = StaffConfig.cooldownTimeLightningBolt.get();
        ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.LIGHTNING_BOLT, 1);
        // With pitch 90 the cast finds a target. With -90, in missSpendsOnlyTheCooldown, it does
        // not.
        scene.look(0, 90);
        scene.rightClick();
        assertEquals(1, bolts());
        scene.tick(10);
        // After 10 ticks the counter reads cooldown - 10.
        assertEquals(cooldown - 10, staff.func_77978_p().func_74762_e("ticks"));
        scene.tick(cooldown - 10);
        // The counter has just reached the end of the cooldown, yet the cast is refused: there is
        // still one bolt and durability is still 5.
        scene.rightClick();
        assertEquals(1, bolts());
        assertEquals(5, staff.func_77952_i());
        scene.tick(1);
        // One more tick clears use, and only then does a cast go through. The bolt count rises to
        // 2 and durability to 10, 5 per cast.
        assertFalse(staff.func_77978_p().func_74767_n("use"));
        scene.rightClick();
        assertEquals(2, bolts());
        assertEquals(10, staff.func_77952_i());
    }

    @Test
    void staffWithoutATagTicksInTheInventory() {
        ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.LIGHTNING_BOLT, 1);
        // Passing null leaves the staff with no tag, and one tick must not throw.
        staff.func_77982_d(null);
        assertDoesNotThrow(() -> scene.tick(1));
    }

    @Test
    void idleRefillWritesTheFirstSpellInCounterOrder() {
        // Garden growth goes on first and heal second, yet heal's cooldown is written. The idle
        // refill picks by counter order, not by the order the spells were added.
        ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.GARDEN_GROWTH, 1);
        staff.func_77966_a(EnchantmentRegistry.HEAL, 1);
        scene.tick(1);
        assertFalse(staff.func_77978_p().func_74767_n("use"));
        assertEquals(StaffConfig.cooldownTimeHeal.get(), staff.func_77978_p().func_74762_e("ticks"));
    }

    @Test
    void firstSpellInCastOrderWinsOnAStaffWithSeveral() {
        // Heal goes on before create lava, yet lava is cast. Lava appears at 0, 64, 0, health
        // stays 10 so heal did not run, durability is 8, and ticks holds lava's cooldown.
        ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.HEAL, 1);
        staff.func_77966_a(EnchantmentRegistry.CREATE_LAVA, 1);
        scene.player.func_70606_j(10);
        scene.look(0, 90);
        scene.rightClick();
        assertEquals(Blocks.field_150353_l.func_176223_P(), scene.world.func_180495_p(new BlockPos(0, 64, 0)));
        assertEquals(10, scene.player.func_110143_aJ());
        assertEquals(8, staff.func_77952_i());
        assertEquals(StaffConfig.cooldownTimeCreateLava.get(), staff.func_77978_p().func_74762_e("ticks"));
    }

    @Test
    void missSpendsOnlyTheCooldown() {
        ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.LIGHTNING_BOLT, 1);
        // Looking straight up makes no bolt. use is still set and ticks holds the full cooldown,
        // while durability stays 0.
        scene.look(0, -90);
        scene.rightClick();
        assertEquals(0, bolts());
        assertEquals(0, staff.func_77952_i());
        assertTrue(staff.func_77978_p().func_74767_n("use"));
        assertEquals(StaffConfig.cooldownTimeLightningBolt.get(), staff.func_77978_p().func_74762_e("ticks"));
    }

    /**
     * The failing spell goes on first and gills second, then one right click is made. Gills must
     * have run: its effect is on the player, durability is 10 and ticks holds the gills cooldown.
     */
    private void assertGillsCastAfterFailOf(Scene s, Enchantment failing) {
        ItemStack staff = s.giveStaff(ItemRegistry.IRON_STAFF, failing, 1);
        staff.func_77966_a(EnchantmentRegistry.GILLS, 1);
        s.rightClick();
        assertTrue(s.player.func_70644_a(EffectRegistry.GILLS_EFFECT), failing + " blocked gills");
        assertEquals(10, staff.func_77952_i(), failing + " charged durability");
        assertEquals(StaffConfig.cooldownTimeGills.get(), staff.func_77978_p().func_74762_e("ticks"));
    }

    @Test
    void failedSpellsLeaveTheCooldownToLaterSpells() {
        assertGillsCastAfterFailOf(scene, EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF);
        // In this scene the player wears an elytra before spectral wings is tried, and the chest
        // slot must still hold that same stack afterwards.
        Scene wearingElytra = new Scene();
        ItemStack elytra = new ItemStack(Items.field_185160_cR);
        wearingElytra.player.func_184201_a(EquipmentSlotType.CHEST, elytra);
        assertGillsCastAfterFailOf(wearingElytra, EnchantmentRegistry.SPECTRAL_WINGS);
        assertSame(elytra, wearingElytra.player.func_184582_a(EquipmentSlotType.CHEST));
        assertGillsCastAfterFailOf(new Scene(), EnchantmentRegistry.AREA_HEAL);
        assertGillsCastAfterFailOf(new Scene(), EnchantmentRegistry.GLOW);
    }
}
