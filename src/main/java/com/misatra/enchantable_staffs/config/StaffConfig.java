/*
 * Declares the mod's common config: 26 spell cooldowns, a Gills toggle, the corner for the charge
 * text and a knockback multiplier. All of them are defined on one shared builder inside a static
 * initializer, which then freezes them into SPEC; the main mod class registers SPEC as the COMMON
 * config. Each entry is defined between a push and a pop of its section, so its file key is
 * cooldowns.<name> or general.<name>. Because every field is a static final, all are assigned
 * together when the class is first initialized, and SPEC must be built after the last define call
 * for those entries to belong to it.
 */
package com.misatra.enchantable_staffs.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config of the mod. Every value is defined before {@link StaffConfig#SPEC} is built.
 */
public class StaffConfig
{
    /**
     * The corners of the screen at which the charge of the held Staff can be displayed
     */
    public enum Location
    {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * Shared by every define call in the static block. Its push and pop calls decide which section
     * each following entry lands in, so it has to be back at the top level before build is called.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The upper bound of every cooldown. The lower bound is 1, because the charge overlay divides
     * by the cooldown.
     */
    private static final int MAX_COOLDOWN = 24000;

    /**
     * Cooldowns in countdown steps, one per inventory tick of the Staff
     */
    public static final ForgeConfigSpec.IntValue cooldownTimeLightningBolt;
    /**
     * Like lightningBolt above, each of these is assigned exactly once in the static block, with
     * the range 1 to MAX_COOLDOWN. Only the defaults differ, for example 160 for lightningCircle
     * against 60 for fireball.
     */
    public static final ForgeConfigSpec.IntValue cooldownTimeLightningCircle;
    public static final ForgeConfigSpec.IntValue cooldownTimeFireball;
    public static final ForgeConfigSpec.IntValue cooldownTimeExplosion;
    public static final ForgeConfigSpec.IntValue cooldownTimeCreateWater;
    public static final ForgeConfigSpec.IntValue cooldownTimeCreateLava;
    public static final ForgeConfigSpec.IntValue cooldownTimeNecromancy;
    public static final ForgeConfigSpec.IntValue cooldownTimeWarp;
    public static final ForgeConfigSpec.IntValue cooldownTimeTeleport;
    public static final ForgeConfigSpec.IntValue cooldownTimeWeatherAlteration;
    public static final ForgeConfigSpec.IntValue cooldownTimeRingOfFire;
    public static final ForgeConfigSpec.IntValue cooldownTimeHeal;
    public static final ForgeConfigSpec.IntValue cooldownTimeCureIllness;
    public static final ForgeConfigSpec.IntValue cooldownTimeCleansing;
    public static final ForgeConfigSpec.IntValue cooldownTimeTurnUndead;
    public static final ForgeConfigSpec.IntValue cooldownTimeGlow;
    public static final ForgeConfigSpec.IntValue cooldownTimeFlameBreath;
    public static final ForgeConfigSpec.IntValue cooldownTimeFreezeBreath;
    public static final ForgeConfigSpec.IntValue cooldownTimeDragonBreath;
    public static final ForgeConfigSpec.IntValue cooldownTimeSpectralWings;
    public static final ForgeConfigSpec.IntValue cooldownTimeSummonSkeletonHorse;
    public static final ForgeConfigSpec.IntValue cooldownTimeGreaterHeal;
    public static final ForgeConfigSpec.IntValue cooldownTimeGardenGrowth;
    public static final ForgeConfigSpec.IntValue cooldownTimeAreaHeal;
    public static final ForgeConfigSpec.IntValue cooldownTimeMagicalStrengthening;
    public static final ForgeConfigSpec.IntValue cooldownTimeGills;

    /**
     * Whether the Gills effect and enchantment are registered
     */
    public static final ForgeConfigSpec.BooleanValue allowedGills;

    /**
     * The corner at which the charge of the held Staff is displayed
     */
    public static final ForgeConfigSpec.EnumValue<Location> chargeTextLocation;

    /**
     * Multiplier for Knockback caused by Staff-using Players
     */
    public static final ForgeConfigSpec.DoubleValue staffKnockbackMultiplier;

    /**
     * Assigned last in the static block from BUILDER. It holds only the entries defined before
     * that build call, and it is what EnchantableStaffs registers in its constructor.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Runs once, on first use of the class. Every static final field above must be assigned here
     * exactly once, or the class does not compile.
     */
    static
    {
        // The comment attaches to the cooldowns section itself. Every entry up to the matching pop
        // is keyed under that section, for example cooldowns.lightningBolt.
        BUILDER.comment("Cooldowns of the spells, in ticks").push("cooldowns");
        // The arguments to defineInRange are key, default, minimum and maximum, so this entry
        // defaults to 60 and must lie between 1 and 24000.
        cooldownTimeLightningBolt = BUILDER.comment("Cooldown of Lightning Bolt").defineInRange("lightningBolt", 60, 1, MAX_COOLDOWN);
        cooldownTimeLightningCircle = BUILDER.comment("Cooldown of Lightning Circle").defineInRange("lightningCircle", 160, 1, MAX_COOLDOWN);
        cooldownTimeFireball = BUILDER.comment("Cooldown of Fireball").defineInRange("fireball", 60, 1, MAX_COOLDOWN);
        cooldownTimeExplosion = BUILDER.comment("Cooldown of Explosion").defineInRange("explosion", 120, 1, MAX_COOLDOWN);
        cooldownTimeCreateWater = BUILDER.comment("Cooldown of Create Water").defineInRange("createWater", 40, 1, MAX_COOLDOWN);
        cooldownTimeCreateLava = BUILDER.comment("Cooldown of Create Lava").defineInRange("createLava", 80, 1, MAX_COOLDOWN);
        cooldownTimeNecromancy = BUILDER.comment("Cooldown of Necromancy").defineInRange("necromancy", 200, 1, MAX_COOLDOWN);
        cooldownTimeWarp = BUILDER.comment("Cooldown of Warp").defineInRange("warp", 100, 1, MAX_COOLDOWN);
        cooldownTimeTeleport = BUILDER.comment("Cooldown of Teleport").defineInRange("teleport", 60, 1, MAX_COOLDOWN);
        cooldownTimeWeatherAlteration = BUILDER.comment("Cooldown of Weather Alteration").defineInRange("weatherAlteration", 200, 1, MAX_COOLDOWN);
        cooldownTimeRingOfFire = BUILDER.comment("Cooldown of Ring of Fire").defineInRange("ringOfFire", 120, 1, MAX_COOLDOWN);
        cooldownTimeHeal = BUILDER.comment("Cooldown of Heal").defineInRange("heal", 40, 1, MAX_COOLDOWN);
        cooldownTimeCureIllness = BUILDER.comment("Cooldown of Cure Illness").defineInRange("cureIllness", 80, 1, MAX_COOLDOWN);
        cooldownTimeCleansing = BUILDER.comment("Cooldown of Cleansing").defineInRange("cleansing", 100, 1, MAX_COOLDOWN);
        cooldownTimeTurnUndead = BUILDER.comment("Cooldown of Turn Undead").defineInRange("turnUndead", 100, 1, MAX_COOLDOWN);
        cooldownTimeGlow = BUILDER.comment("Cooldown of Glow").defineInRange("glow", 60, 1, MAX_COOLDOWN);
        cooldownTimeFlameBreath = BUILDER.comment("Cooldown of Flame Breath").defineInRange("flameBreath", 80, 1, MAX_COOLDOWN);
        cooldownTimeFreezeBreath = BUILDER.comment("Cooldown of Freeze Breath").defineInRange("freezeBreath", 80, 1, MAX_COOLDOWN);
        cooldownTimeDragonBreath = BUILDER.comment("Cooldown of Dragon Breath").defineInRange("dragonBreath", 160, 1, MAX_COOLDOWN);
        cooldownTimeSpectralWings = BUILDER.comment("Cooldown of Spectral Wings").defineInRange("spectralWings", 200, 1, MAX_COOLDOWN);
        cooldownTimeSummonSkeletonHorse = BUILDER.comment("Cooldown of Summon Skeleton Horse").defineInRange("summonSkeletonHorse", 200, 1, MAX_COOLDOWN);
        cooldownTimeGreaterHeal = BUILDER.comment("Cooldown of Greater Heal").defineInRange("greaterHeal", 100, 1, MAX_COOLDOWN);
        // At 20, this is the shortest default cooldown in the list.
        cooldownTimeGardenGrowth = BUILDER.comment("Cooldown of Garden Growth").defineInRange("gardenGrowth", 20, 1, MAX_COOLDOWN);
        cooldownTimeAreaHeal = BUILDER.comment("Cooldown of Area Heal").defineInRange("areaHeal", 160, 1, MAX_COOLDOWN);
        cooldownTimeMagicalStrengthening = BUILDER.comment("Cooldown of Magical Strengthening").defineInRange("magicalStrengthening", 200, 1, MAX_COOLDOWN);
        cooldownTimeGills = BUILDER.comment("Cooldown of Gills").defineInRange("gills", 200, 1, MAX_COOLDOWN);
        // Closes the cooldowns section, so the general entries below are not nested inside it.
        BUILDER.pop();

        // Opens a second top-level section, general, for the three settings that are not
        // cooldowns.
        BUILDER.comment("General settings").push("general");
        // Defaults to true. EnchantmentRegistry decides whether to register Gills from
        // EffectRegistry.allowedGills rather than reading this entry itself.
        allowedGills = BUILDER.comment("Whether the Gills effect and enchantment exist").define("allowedGills", true);
        // The default is TOP_LEFT, and the only accepted values are the four Location constants.
        chargeTextLocation = BUILDER.comment("The corner of the screen at which the charge of the held Staff is shown").defineEnum("chargeTextLocation", Location.TOP_LEFT);
        // A double entry bounded from 0.0 to 10.0, with a default of 1.5.
        staffKnockbackMultiplier = BUILDER.comment("Multiplier for knockback once a Player holding a Staff has dealt damage").defineInRange("staffKnockbackMultiplier", 1.5D, 0.0D, 10.0D);
        BUILDER.pop();

        // Must stay after both pop calls and every define call, since entries added to the builder
        // after build would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
