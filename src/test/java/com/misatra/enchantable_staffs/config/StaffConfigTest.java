/*
 * Checks that spell cooldowns, the staff knockback multiplier and the corner for the charge text
 * all come from StaffConfig. The static block writes distinct values before the mod loads and
 * reads them. The first test casts each of 26 spells from an iron staff and compares both the idle
 * refill and the counter after the cast with that spell's own value. The other two tests measure
 * knockback and check that the spec refuses a cooldown of zero.
 */
package com.misatra.enchantable_staffs.config;

import static org.junit.jupiter.api.Assertions.*;

import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;
import com.mojang.blaze3d.matrix.MatrixStack;
import example.Scene;
import java.util.List;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

/** In a JVM of its own: the values are set before the mod loads and reads them. */
class StaffConfigTest {
    /**
     * Index i here belongs to spell i in the spells array of the first test. The weapon
     * strengthening enchantment has no entry.
     */
    private static final ForgeConfigSpec.IntValue[] COOLDOWNS = {StaffConfig.cooldownTimeLightningBolt,
            StaffConfig.cooldownTimeLightningCircle, StaffConfig.cooldownTimeFireball, StaffConfig.cooldownTimeExplosion,
            StaffConfig.cooldownTimeCreateWater, StaffConfig.cooldownTimeCreateLava, StaffConfig.cooldownTimeNecromancy,
            StaffConfig.cooldownTimeWarp, StaffConfig.cooldownTimeTeleport, StaffConfig.cooldownTimeWeatherAlteration,
            StaffConfig.cooldownTimeRingOfFire, StaffConfig.cooldownTimeHeal, StaffConfig.cooldownTimeCureIllness,
            StaffConfig.cooldownTimeCleansing, StaffConfig.cooldownTimeTurnUndead, StaffConfig.cooldownTimeGlow,
            StaffConfig.cooldownTimeFlameBreath, StaffConfig.cooldownTimeFreezeBreath, StaffConfig.cooldownTimeDragonBreath,
            StaffConfig.cooldownTimeSpectralWings, StaffConfig.cooldownTimeSummonSkeletonHorse,
            StaffConfig.cooldownTimeGreaterHeal, StaffConfig.cooldownTimeGardenGrowth, StaffConfig.cooldownTimeAreaHeal,
            StaffConfig.cooldownTimeMagicalStrengthening, StaffConfig.cooldownTimeGills};

    static {
        // Gives the cooldowns the distinct values 101 to 126, so a spell that read a neighbour's
        // setting would fail.
        for (int i = 0; i < COOLDOWNS.length; i++) {
            COOLDOWNS[i].set(101 + i);
        }
        // Heal sits at index 11 and would otherwise hold 112. The first test asserts 7 to confirm
        // this later set is the one in force.
        StaffConfig.cooldownTimeHeal.set(7);
        StaffConfig.staffKnockbackMultiplier.set(2.0);
        StaffConfig.chargeTextLocation.set(StaffConfig.Location.TOP_RIGHT);
    }

    /**
     * JUnit builds a fresh instance for each test method by default, so each test gets its own
     * Scene.
     */
    private final Scene scene = new Scene();

    @Test
    void everySpellCooldownComesFromTheConfig() {
        Enchantment[] spells = {EnchantmentRegistry.LIGHTNING_BOLT, EnchantmentRegistry.LIGHTNING_CIRCLE,
                EnchantmentRegistry.FIREBALL, EnchantmentRegistry.EXPLOSION, EnchantmentRegistry.CREATE_WATER,
                EnchantmentRegistry.CREATE_LAVA, EnchantmentRegistry.NECROMANCY, EnchantmentRegistry.WARP,
                EnchantmentRegistry.TELEPORT, EnchantmentRegistry.WEATHER_ALTERATION, EnchantmentRegistry.RING_OF_FIRE,
                EnchantmentRegistry.HEAL, EnchantmentRegistry.CURE_ILLNESS, EnchantmentRegistry.CLEANSING,
                EnchantmentRegistry.TURN_UNDEAD, EnchantmentRegistry.GLOW, EnchantmentRegistry.FLAME_BREATH,
                EnchantmentRegistry.FREEZE_BREATH, EnchantmentRegistry.DRAGON_BREATH, EnchantmentRegistry.SPECTRAL_WINGS,
                EnchantmentRegistry.SUMMON_SKELETON_HORSE, EnchantmentRegistry.GREATER_HEAL,
                EnchantmentRegistry.GARDEN_GROWTH, EnchantmentRegistry.AREA_HEAL,
                EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF, EnchantmentRegistry.GILLS};
        assertEquals(7, StaffConfig.cooldownTimeHeal.get());
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        List<FontRenderer.DrawnText> texts = font.getDrawnTexts();
        // The off-hand sword, the zombie at 2.5, 64, 2.5 and the view with pitch 90 make one
        // shared setting for all 26 casts. Each cast must then set use.
        scene.player.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l));
        scene.spawn(new ZombieEntity(scene.world), 2.5, 64, 2.5);
        scene.look(0, 90);
        for (int i = 0; i < spells.length; i++) {
            String name = spells[i].getRegistryName().toString();
            int cooldown = COOLDOWNS[i].get();
            // After a single tick with no cast, ticks must already hold this spell's cooldown,
            // which shows the idle refill reads the config.
            ItemStack staff = scene.giveStaff(ItemRegistry.IRON_STAFF, spells[i], 1);
            scene.tick(1);
            assertEquals(cooldown, staff.func_77978_p().func_74762_e("ticks"), name + " refill");
            // Clearing the list makes texts.get(0) the text drawn by this round's overlay event
            // and not an earlier one.
            texts.clear();
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), 0, new MainWindow(800, 600),
                    RenderGameOverlayEvent.ElementType.ALL));
            // A full counter before any cast is drawn as 100% after colour code b.
            assertEquals("Charge: \u00a7b100%", texts.get(0).text, name + " overlay");
            // Top right on an 800-wide window puts the text's right edge at 790, 10 in from the
            // edge, with y at 10.
            assertEquals(790 - font.func_78256_a(texts.get(0).text), texts.get(0).x);
            assertEquals(10, texts.get(0).y);
            scene.player.func_70606_j(10);
            // Garden growth alone is cast by using it on the top face of the block at 8, 63, 8.
            // Every other spell goes through rightClick.
            if (spells[i] == EnchantmentRegistry.GARDEN_GROWTH) {
                scene.useOn(new BlockPos(8, 63, 8), Direction.UP);
            } else {
                scene.rightClick();
            }
            assertTrue(staff.func_77978_p().func_74767_n("use"), name + " cast");
            // After the cast, ticks again equals this spell's value from 101 to 126 (7 for heal),
            // so a cast refills the counter from the config.
            assertEquals(cooldown, staff.func_77978_p().func_74762_e("ticks"), name + " cast");
        }
    }

    @Test
    void knockbackMultiplierComesFromTheConfig() {
        scene.giveStaff(ItemRegistry.IRON_STAFF, EnchantmentRegistry.HEAL, 1);
        ZombieEntity zombie = scene.spawn(new ZombieEntity(scene.world), 3.5, 64, 0.5);
        zombie.func_70097_a(DamageSource.func_76365_a(scene.player), 1);
        // The configured multiplier of 2.0 scales the unmodified 0.4 push, giving an x motion of
        // 0.8.
        assertEquals(0.4 * 2.0, zombie.func_213322_ci().field_72450_a, 1e-6);
    }

    @Test
    void aCooldownOfZeroIsRefused() {
        for (ForgeConfigSpec.IntValue cooldown : COOLDOWNS) {
            // set(0) must throw for all 26 values, so each spec's allowed range leaves out zero.
            // The toString result is only the failure message.
            assertThrows(IllegalArgumentException.class, () -> cooldown.set(0), cooldown.toString());
        }
    }
}
