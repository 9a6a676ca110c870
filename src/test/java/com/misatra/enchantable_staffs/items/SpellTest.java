/*
 * Drives each world-acting staff spell through its own Scene. A test aims the caster with look,
 * hands over an iron staff carrying one spell at a chosen level and right-clicks. It then inspects
 * the entities, explosions, blocks and particles that the Scene's world recorded. assertCast ends
 * every test by checking the stack's "use" flag, its "ticks" against the spell's configured
 * cooldown, and the damage spent. Tests that loop over levels or spells build a new Scene on each
 * pass, so one cast's cooldown and damage cannot leak into the next.
 */
package com.misatra.enchantable_staffs.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;

import example.Scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraftforge.items.CapabilityItemHandler;

import org.junit.jupiter.api.Test;

/**
 * Right-click spells that act on the world around the caster (player at (0.5, 64, 0.5), floor at y 63).
 */
class SpellTest {
    private final Scene scene = new Scene();

    /** The cast started the cooldown of the spell and cost the durability. */
    private static void assertCast(ItemStack stack, int cooldown, int cost) {
        assertTrue(stack.func_77978_p().func_74767_n("use"), "use");
        assertEquals(cooldown, stack.func_77978_p().func_74762_e("ticks"), "ticks");
        assertEquals(cost, stack.func_77952_i(), "damage");
    }

    /**
     * Filters the world's entity list by runtime class and keeps its order. Asking for
     * LivingEntity also returns the caster, which is why the necromancy test removes the player
     * before counting.
     */
    private static <T> List<T> entities(Scene s, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Entity e : s.world.getEntities()) {
            if (type.isInstance(e)) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    /**
     * Joins the three coordinates with spaces so positions compare as exact strings such as "0.0
     * 63.0 2.0". A position off by any fraction therefore fails the comparison.
     */
    private static String at(Entity e) {
        return e.func_226277_ct_() + " " + e.func_226278_cu_() + " " + e.func_226281_cx_();
    }

    private Block block(int x, int y, int z) {
        return scene.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void lightningBoltStrikesTheCornerOfTheTracedBlock() {
        // Yaw 0 with pitch 45 aims down and ahead so the trace hits floor block (0, 63, 2). The
        // explosion, water, lava, necromancy and teleport tests reuse this aim and expect the same
        // hit.
        scene.look(0, 45);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.LIGHTNING_BOLT, 1);
        scene.rightClick();
        List<LightningBoltEntity> bolts = entities(scene, LightningBoltEntity.class);
        assertEquals(1, bolts.size());
        // The bolt stands on the integer corner of the hit block rather than its centre: x 0.0 and
        // z 2.0 instead of 0.5 and 2.5.
        assertEquals("0.0 63.0 2.0", at(bolts.get(0)));
        assertCast(stack, StaffConfig.cooldownTimeLightningBolt.get(), 5);
    }

    @Test
    void lightningCircleStrikesEightPointsAroundTheCaster() {
        // The caster is moved away from the origin to show that the bolt spots follow the caster
        // and not the world.
        scene.player.func_70107_b(2.5, 64, -1.5);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.LIGHTNING_CIRCLE, 1);
        scene.rightClick();
        Set<String> spots = new HashSet<>();
        for (LightningBoltEntity bolt : entities(scene, LightningBoltEntity.class)) {
            spots.add(at(bolt));
        }
        // Axis spots are 10 away, e.g. 2.5 + 10 = 12.5 and -1.5 - 10 = -11.5. Diagonal spots are 5
        // away on both axes, e.g. (2.5 + 5, -1.5 + 5) = (7.5, 3.5). All stay at the caster's y 64.
        assertEquals(new HashSet<>(Arrays.asList("12.5 64.0 -1.5", "2.5 64.0 8.5", "-7.5 64.0 -1.5", "2.5 64.0 -11.5",
                "7.5 64.0 3.5", "-2.5 64.0 -6.5", "7.5 64.0 -6.5", "-2.5 64.0 3.5")), spots);
        // Counting the entities again catches duplicate bolts that the set above would hide.
        assertEquals(8, entities(scene, LightningBoltEntity.class).size());
        // One burst of particles at each bolt.
        assertEquals(8, scene.world.getParticles().size());
        // Putting the particle list into a set and still getting 8 shows that no two bursts share
        // an entry.
        assertEquals(8, new HashSet<>(scene.world.getParticles()).size());
        assertCast(stack, StaffConfig.cooldownTimeLightningCircle.get(), 8);
    }

    @Test
    void fireballThrowsByLevelAndLevelThreeOnlySpendsTheCooldown() {
        // Cost for levels 1 to 3. Level 3 throws nothing and spends nothing, but it still starts
        // the cooldown.
        int[] costs = {5, 7, 0};
        for (int level = 1; level <= 3; level++) {
            Scene s = new Scene();
            // With yaw 90 the fireball must appear at x -1.5, two blocks from the caster's x 0.5,
            // at height 65.5 and on the caster's z.
            s.look(90, 0);
            ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.FIREBALL, level);
            s.rightClick();
            List<FireballEntity> fireballs = entities(s, FireballEntity.class);
            if (level <= 2) {
                assertEquals(1, fireballs.size());
                FireballEntity fireball = fireballs.get(0);
                // The fireball's field_92057_e must equal the spell level, and its owner must be
                // the caster.
                assertEquals(level, fireball.field_92057_e);
                assertEquals(-1.5, fireball.func_226277_ct_(), 1e-9);
                assertEquals(65.5, fireball.func_226278_cu_(), 1e-9);
                assertEquals(0.5, fireball.func_226281_cx_(), 1e-9);
                assertSame(s.player, fireball.func_234616_v_());
            } else {
                assertTrue(fireballs.isEmpty());
            }
            assertCast(stack, StaffConfig.cooldownTimeFireball.get(), costs[level - 1]);
        }
    }

    @Test
    void explosionStrengthAndCostFollowTheLevelTable() {
        // Strength is level + 0.5 for levels 1 to 5, e.g. level 3 gives 3.5. The costs follow no
        // formula, so both values are tables. Level 6 has a cost entry of 0 but no strength entry
        // because it never explodes.
        float[] strengths = {1.5f, 2.5f, 3.5f, 4.5f, 5.5f};
        int[] costs = {4, 6, 7, 9, 12, 0};
        for (int level = 1; level <= 6; level++) {
            Scene s = new Scene();
            s.look(0, 45);
            ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.EXPLOSION, level);
            s.rightClick();
            List<Explosion> explosions = s.world.getExplosions();
            if (level <= 5) {
                assertEquals(1, explosions.size());
                Explosion explosion = explosions.get(0);
                assertEquals(strengths[level - 1], explosion.getSize());
                assertEquals(Explosion.Mode.BREAK, explosion.getMode());
                assertSame(s.player, explosion.getExploder());
                // The blast centre is the hit block's corner (0, 63, 2), the same point the
                // lightning bolt uses.
                assertEquals(0.0, explosion.getPosition().field_72450_a);
                assertEquals(63.0, explosion.getPosition().field_72448_b);
                assertEquals(2.0, explosion.getPosition().field_72449_c);
            } else {
                assertTrue(explosions.isEmpty());
            }
            assertCast(stack, StaffConfig.cooldownTimeExplosion.get(), costs[level - 1]);
        }
    }

    @Test
    void createWaterFillsTheBlockAboveTheHit() {
        scene.look(0, 45);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.CREATE_WATER, 1);
        scene.rightClick();
        // The liquid fills the cell above the hit, and the hit block below must keep its own type.
        assertSame(Blocks.field_150355_j, block(0, 64, 2));
        assertSame(Blocks.field_150348_b, block(0, 63, 2));
        assertCast(stack, StaffConfig.cooldownTimeCreateWater.get(), 3);
    }

    @Test
    void createLavaFillsTheBlockAboveTheHit() {
        scene.look(0, 45);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.CREATE_LAVA, 1);
        scene.rightClick();
        assertSame(Blocks.field_150353_l, block(0, 64, 2));
        assertSame(Blocks.field_150348_b, block(0, 63, 2));
        assertCast(stack, StaffConfig.cooldownTimeCreateLava.get(), 8);
    }

    @Test
    void necromancyRaisesAnUndeadAboveTheHit() {
        scene.look(0, 45);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.NECROMANCY, 1);
        scene.rightClick();
        List<LivingEntity> raised = entities(scene, LivingEntity.class);
        // The caster is also a LivingEntity, so it is dropped before the raised mob is counted.
        raised.remove(scene.player);
        assertEquals(1, raised.size());
        assertTrue(raised.get(0) instanceof ZombieEntity || raised.get(0) instanceof SkeletonEntity);
        // Unlike the bolt, the mob stands on the centre of the cell above the hit: 0.5, 64.0, 2.5.
        assertEquals("0.5 64.0 2.5", at(raised.get(0)));
        assertCast(stack, StaffConfig.cooldownTimeNecromancy.get(), 6);
    }

    @Test
    void teleportPutsThePlayerOnTheCornerAboveTheHit() {
        scene.look(0, 45);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.TELEPORT, 1);
        scene.rightClick();
        // The player lands on the corner (0, 64, 2) of the cell above the hit, not on its centre.
        assertEquals("0.0 64.0 2.0", at(scene.player));
        assertCast(stack, StaffConfig.cooldownTimeTeleport.get(), 7);
    }

    @Test
    void tracedSpellsThatMissSpendOnlyTheCooldown() {
        // Index i of spells pairs with index i of cooldowns, so adding a spell means extending
        // both arrays in the same order.
        Enchantment[] spells = {EnchantmentRegistry.LIGHTNING_BOLT, EnchantmentRegistry.EXPLOSION, EnchantmentRegistry.CREATE_WATER,
                EnchantmentRegistry.CREATE_LAVA, EnchantmentRegistry.NECROMANCY, EnchantmentRegistry.TELEPORT};
        int[] cooldowns = {StaffConfig.cooldownTimeLightningBolt.get(), StaffConfig.cooldownTimeExplosion.get(), StaffConfig.cooldownTimeCreateWater.get(),
                StaffConfig.cooldownTimeCreateLava.get(), StaffConfig.cooldownTimeNecromancy.get(), StaffConfig.cooldownTimeTeleport.get()};
        for (int i = 0; i < spells.length; i++) {
            Scene s = new Scene();
            // Pitch -90 aims straight up, and each traced spell is then expected to find nothing
            // to hit.
            s.look(0, -90);
            ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, spells[i], 1);
            s.rightClick();
            assertCast(stack, cooldowns[i], 0);
            // After a miss the world must hold only the caster, no explosion and still 25 * 25 =
            // 625 block entries, and the caster must not have moved.
            assertEquals(1, s.world.getEntities().size());
            assertTrue(s.world.getExplosions().isEmpty());
            assertEquals(25 * 25, s.world.getBlocks().size());
            assertEquals("0.5 64.0 0.5", at(s.player));
        }
    }

    @Test
    void warpStoresThePointWhileSneakingAndReturnsOnlyItsOwnerThere() {
        int cooldown = StaffConfig.cooldownTimeWarp.get();
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.WARP, 1);
        scene.rightClick(); // no point stored yet
        assertEquals("0.5 64.0 0.5", at(scene.player));
        assertCast(stack, cooldown, 0);
        // Each tick(cooldown + 1) lets the cooldown run out one tick past its length, so every
        // later cast starts from a ready staff.
        scene.tick(cooldown + 1);
        scene.player.func_70107_b(2.5, 64, 1.5);
        // Sneaking during the click stores (2.5, 64, 1.5) and costs 16. Sneaking is switched off
        // right away so the later clicks try to return instead of storing a new point.
        scene.player.func_226284_e_(true);
        scene.rightClick();
        scene.player.func_226284_e_(false);
        assertCast(stack, cooldown, 16);
        scene.tick(cooldown + 1);

        // A second player uses the same stack. It stays where it is, the cooldown still restarts
        // and the damage stays at 16, so only the player who stored the point is moved.
        PlayerEntity other = scene.spawn(new PlayerEntity(scene.world), -6.5, 64, 3.5);
        other.func_184201_a(EquipmentSlotType.MAINHAND, stack);
        stack.func_77973_b().func_77659_a(scene.world, other, Hand.MAIN_HAND);
        assertEquals("-6.5 64.0 3.5", at(other));
        assertCast(stack, cooldown, 16);
        scene.tick(cooldown + 1);

        // The owner, now at (7.5, 64, -3.5), goes back to the stored point. Damage rises from 16
        // to 23, so the return costs 7.
        scene.player.func_70107_b(7.5, 64, -3.5);
        scene.rightClick();
        assertEquals("2.5 64.0 1.5", at(scene.player));
        assertCast(stack, cooldown, 23);
    }

    @Test
    void weatherAlterationPicksOneOfTheTwoOutcomesOfTheStartingWeather() {
        // Each starts entry is a pair of flags passed to the world. The allowed entry at the same
        // index lists the other two of the three pairs, in the form the world info reports them,
        // so the spell must always leave the starting pair.
        boolean[][] starts = {{false, false}, {true, false}, {true, true}};
        String[][] allowed = {{"true false", "true true"}, {"false false", "true true"}, {"false false", "true false"}};
        for (int i = 0; i < starts.length; i++) {
            // Each start is cast eight times because the outcome is random and a single cast could
            // pass by chance.
            for (int n = 0; n < 8; n++) {
                Scene s = new Scene();
                s.world.func_241113_a_(0, 0, starts[i][0], starts[i][1]);
                ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.WEATHER_ALTERATION, 1);
                s.rightClick();
                String weather = s.world.func_72912_H().func_76059_o() + " " + s.world.func_72912_H().func_76061_m();
                assertTrue(Arrays.asList(allowed[i]).contains(weather), "from " + Arrays.toString(starts[i]) + " to " + weather);
                assertCast(stack, StaffConfig.cooldownTimeWeatherAlteration.get(), 4);
            }
        }
    }

    /**
     * 24 (x, z) offsets around the caster's block, checked at y 64. The last entry, {-3, 2}, is
     * the spot the blocking test fills.
     */
    private static final int[][] RING = {{4, 1}, {4, -1}, {-4, 1}, {-4, -1}, {4, 0}, {-4, 0}, {0, -4}, {0, 4}, {1, 4}, {-1, 4}, {1, -4}, {-1, -4},
            {3, 2}, {3, 3}, {2, 3}, {3, -2}, {3, -3}, {2, -3}, {-2, -3}, {-3, -3}, {-3, -2}, {-2, 3}, {-3, 3}, {-3, 2}};

    /**
     * Counts fire over the whole recorded block map, so a fire placed outside RING would break the
     * totals of 24 and 22.
     */
    private long fires() {
        long count = 0;
        for (BlockState state : scene.world.getBlocks().values()) {
            count += state.func_177230_c() == Blocks.field_150480_ab ? 1 : 0;
        }
        return count;
    }

    @Test
    void ringOfFireBurnsOnTheFloorAroundTheCaster() {
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.RING_OF_FIRE, 1);
        scene.rightClick();
        for (int[] p : RING) {
            assertSame(Blocks.field_150480_ab, block(p[0], 64, p[1]), Arrays.toString(p));
        }
        assertEquals(24, fires());
        assertCast(stack, StaffConfig.cooldownTimeRingOfFire.get(), 5);
    }

    @Test
    void ringOfFireSkipsSpotsWithoutFloorOrWithABlockAndIsFreeWhenTheLastIsBlocked() {
        // Removing the floor under (4, 1) and filling spot (-3, 2) leaves 24 - 2 = 22 fires.
        // Because (-3, 2) is the last RING entry, damage stays 0 even though 22 fires were placed.
        scene.world.func_175656_a(new BlockPos(4, 63, 1), Blocks.field_150350_a.func_176223_P());
        scene.world.func_175656_a(new BlockPos(-3, 64, 2), Blocks.field_150348_b.func_176223_P());
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.RING_OF_FIRE, 1);
        scene.rightClick();
        assertSame(Blocks.field_150350_a, block(4, 64, 1));
        assertSame(Blocks.field_150348_b, block(-3, 64, 2));
        assertEquals(22, fires());
        assertCast(stack, StaffConfig.cooldownTimeRingOfFire.get(), 0);
    }

    @Test
    void turnUndeadHurtsOnlyUndeadInTheBoxByLevel() {
        // Damage 10, 15 or 20 taken from 20 health leaves 10, 5 or 0. The cost is 3 plus 0, 2 or
        // 4, which gives 3, 5 or 7.
        float[] damage = {10, 15, 20};
        int[] bonus = {0, 2, 4};
        for (int level = 1; level <= 3; level++) {
            Scene s = new Scene();
            s.look(0, 11.5f); // hits (0, 63, 8): the box spans -5..5, 58..68, 3..13, away from the caster
            ZombieEntity zombie = s.spawn(new ZombieEntity(s.world), 0.5, 64, 10.5);
            SkeletonEntity skeleton = s.spawn(new SkeletonEntity(EntityType.field_200741_ag, s.world), -1.5, 64, 6.5);
            // The bystander player is inside the box but unhurt. The zombie at z 1.5 lies outside
            // the box, which starts at z 3, so only undead inside the box take damage.
            PlayerEntity bystander = s.spawn(new PlayerEntity(s.world), 2.5, 64, 8.5);
            ZombieEntity outside = s.spawn(new ZombieEntity(s.world), 0.5, 64, 1.5);
            ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.TURN_UNDEAD, level);
            s.rightClick();
            assertEquals(20 - damage[level - 1], zombie.func_110143_aJ());
            assertEquals(20 - damage[level - 1], skeleton.func_110143_aJ());
            assertEquals(20, bystander.func_110143_aJ());
            assertEquals(20, s.player.func_110143_aJ());
            assertEquals(20, outside.func_110143_aJ());
            // zombie, skeleton and bystander are in the box
            assertCast(stack, StaffConfig.cooldownTimeTurnUndead.get(), 3 + bonus[level - 1]);
        }
    }

    @Test
    void glowMarksOthersInTheLevelsBox() {
        // Level 1 lasts 120 ticks and reaches the zombie 10 blocks away along x but not the one 40
        // away. Level 2 lasts 200 ticks and reaches both.
        int[] durations = {120, 200};
        int[] costs = {4, 6};
        for (int level = 1; level <= 2; level++) {
            Scene s = new Scene();
            ZombieEntity near = s.spawn(new ZombieEntity(s.world), 10.5, 64, 0.5);
            ZombieEntity far = s.spawn(new ZombieEntity(s.world), 40.5, 64, 0.5);
            ItemStack stack = s.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.GLOW, level);
            s.rightClick();
            assertEquals(durations[level - 1], near.func_70660_b(Effects.field_188423_x).func_76459_b());
            if (level == 2) {
                assertEquals(200, far.func_70660_b(Effects.field_188423_x).func_76459_b());
            } else {
                assertNull(far.func_70660_b(Effects.field_188423_x));
            }
            // The caster never marks itself.
            assertFalse(s.player.func_70644_a(Effects.field_188423_x));
            assertCast(stack, StaffConfig.cooldownTimeGlow.get(), costs[level - 1]);
        }
    }

    @Test
    void flameBreathSetsEntitiesInFrontOnFire() {
        // One zombie stands 3.5 blocks ahead along +z and one stands 4.5 blocks behind. With yaw
        // 0, only the front zombie may catch fire.
        ZombieEntity front = scene.spawn(new ZombieEntity(scene.world), 0.5, 64, 4.0);
        ZombieEntity behind = scene.spawn(new ZombieEntity(scene.world), 0.5, 64, -4.0);
        scene.look(0, 0);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.FLAME_BREATH, 1);
        scene.rightClick();
        assertTrue(front.func_223314_ad() > 0);
        assertEquals(0, behind.func_223314_ad());
        assertEquals(0, scene.player.func_223314_ad());
        assertCast(stack, StaffConfig.cooldownTimeFlameBreath.get(), 7);
    }

    @Test
    void freezeBreathSlowsEntitiesInFront() {
        ZombieEntity front = scene.spawn(new ZombieEntity(scene.world), 0.5, 64, 4.0);
        ZombieEntity behind = scene.spawn(new ZombieEntity(scene.world), 0.5, 64, -4.0);
        scene.look(0, 0);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.FREEZE_BREATH, 1);
        scene.rightClick();
        // The front zombie's effect must report 30 from func_76458_c, while the zombie behind and
        // the caster get no such effect.
        assertEquals(30, front.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertNull(behind.func_70660_b(Effects.field_76421_d));
        assertNull(scene.player.func_70660_b(Effects.field_76421_d));
        assertCast(stack, StaffConfig.cooldownTimeFreezeBreath.get(), 7);
    }

    @Test
    void dragonBreathHurtsSlowsAndWeakensEntitiesInFront() {
        // At z 13 the zombie is only in the wide last box (around (0, 65, 12)), so it is hit once.
        ZombieEntity front = scene.spawn(new ZombieEntity(scene.world), 0.5, 64, 13.0);
        ZombieEntity behind = scene.spawn(new ZombieEntity(scene.world), 0.5, 64, -4.0);
        scene.look(0, 0);
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.DRAGON_BREATH, 1);
        scene.rightClick();
        // The front zombie loses 5 of its 20 health and gets two 100-tick effects. The zombie
        // behind keeps full health and has no effects.
        assertEquals(15, front.func_110143_aJ());
        assertEquals(100, front.func_70660_b(Effects.field_76421_d).func_76459_b());
        assertEquals(100, front.func_70660_b(Effects.field_76437_t).func_76459_b());
        assertEquals(20, behind.func_110143_aJ());
        assertTrue(behind.func_193076_bZ().isEmpty());
        assertEquals(20, scene.player.func_110143_aJ());
        assertCast(stack, StaffConfig.cooldownTimeDragonBreath.get(), 8);
    }

    @Test
    void summonSkeletonHorseBringsATamedSaddledHorse() {
        ItemStack stack = scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.SUMMON_SKELETON_HORSE, 1);
        scene.rightClick();
        List<SkeletonHorseEntity> horses = entities(scene, SkeletonHorseEntity.class);
        assertEquals(1, horses.size());
        SkeletonHorseEntity horse = horses.get(0);
        // The horse appears one block above the caster. It must be tamed, tied to the caster's id,
        // and hold the expected item in slot 0 of its item handler capability.
        assertEquals("0.5 65.0 0.5", at(horse));
        assertTrue(horse.func_110248_bS());
        assertEquals(scene.player.func_110124_au(), horse.func_184780_dh());
        assertSame(Items.field_151141_av, horse.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get().getStackInSlot(0).func_77973_b());
        assertCast(stack, StaffConfig.cooldownTimeSummonSkeletonHorse.get(), 6);
    }
}
