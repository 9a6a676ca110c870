/*
 * Holds the single instance of each of the mod's 27 enchantments and registers them when the mod
 * event bus fires the Enchantment register event. The instances are created by static initializers
 * when the class loads, each with its own rarity and the main-hand slot. The staff enchantments'
 * compatibility checks compare against these same fields by reference. Registration passes each
 * instance, paired with a path string, to EffectRegistry.register. Gills is passed only when
 * EffectRegistry.allowedGills is true, but its instance is created either way.
 */
package com.misatra.enchantable_staffs.init;

import com.misatra.enchantable_staffs.enchantments.AreaHeal;
import com.misatra.enchantable_staffs.enchantments.Cleansing;
import com.misatra.enchantable_staffs.enchantments.CreateLava;
import com.misatra.enchantable_staffs.enchantments.CreateWater;
import com.misatra.enchantable_staffs.enchantments.CureIllness;
import com.misatra.enchantable_staffs.enchantments.DragonBreath;
import com.misatra.enchantable_staffs.enchantments.Explosion;
import com.misatra.enchantable_staffs.enchantments.Fireball;
import com.misatra.enchantable_staffs.enchantments.FlameBreath;
import com.misatra.enchantable_staffs.enchantments.FreezeBreath;
import com.misatra.enchantable_staffs.enchantments.GardenGrowth;
import com.misatra.enchantable_staffs.enchantments.Gills;
import com.misatra.enchantable_staffs.enchantments.Glow;
import com.misatra.enchantable_staffs.enchantments.GreaterHeal;
import com.misatra.enchantable_staffs.enchantments.Heal;
import com.misatra.enchantable_staffs.enchantments.LightningBolt;
import com.misatra.enchantable_staffs.enchantments.LightningCircle;
import com.misatra.enchantable_staffs.enchantments.MagicalStrengtheningStaff;
import com.misatra.enchantable_staffs.enchantments.MagicalStrengtheningWeapon;
import com.misatra.enchantable_staffs.enchantments.Necromancy;
import com.misatra.enchantable_staffs.enchantments.RingOfFire;
import com.misatra.enchantable_staffs.enchantments.SpectralWings;
import com.misatra.enchantable_staffs.enchantments.SummonSkeletonHorse;
import com.misatra.enchantable_staffs.enchantments.Teleport;
import com.misatra.enchantable_staffs.enchantments.TurnUndead;
import com.misatra.enchantable_staffs.enchantments.Warp;
import com.misatra.enchantable_staffs.enchantments.WeatherAlteration;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Registry events are posted on the mod bus, which is why the static handler below is subscribed
 * there. The modid string matches EnchantableStaffs.MOD_ID.
 */
@Mod.EventBusSubscriber(modid = "enchantable_staffs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnchantmentRegistry
{
    /**
     * Being static final, each enchantment is built once on class load, and the same object is
     * both registered and named in the other enchantments' func_77326_a checks. Those checks use
     * != on references, so a second instance of the same class would pass them.
     */
    public static final Enchantment LIGHTNING_BOLT = new LightningBolt(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment LIGHTNING_CIRCLE = new LightningCircle(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment FIREBALL = new Fireball(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment EXPLOSION = new Explosion(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment CREATE_WATER = new CreateWater(Enchantment.Rarity.COMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment CREATE_LAVA = new CreateLava(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment NECROMANCY = new Necromancy(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment WARP = new Warp(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment TELEPORT = new Teleport(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment WEATHER_ALTERATION = new WeatherAlteration(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment RING_OF_FIRE = new RingOfFire(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment HEAL = new Heal(Enchantment.Rarity.COMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment CURE_ILLNESS = new CureIllness(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment CLEANSING = new Cleansing(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment TURN_UNDEAD = new TurnUndead(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment GLOW = new Glow(Enchantment.Rarity.COMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment FLAME_BREATH = new FlameBreath(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment FREEZE_BREATH = new FreezeBreath(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment DRAGON_BREATH = new DragonBreath(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    /**
     * This field and MAGICAL_STRENGHTENING_WEAPON are the only two created with VERY_RARE.
     */
    public static final Enchantment SPECTRAL_WINGS = new SpectralWings(Enchantment.Rarity.VERY_RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment SUMMON_SKELETON_HORSE = new SummonSkeletonHorse(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment GREATER_HEAL = new GreaterHeal(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment GARDEN_GROWTH = new GardenGrowth(Enchantment.Rarity.COMMON, EquipmentSlotType.MAINHAND);
    public static final Enchantment AREA_HEAL = new AreaHeal(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    /**
     * MAGICAL_STRENGHTENING_STAFF is refused by Cleansing, CureIllness and DragonBreath.
     * MAGICAL_STRENGHTENING_WEAPON appears in none of the compatibility lists of AreaHeal,
     * Cleansing, CreateLava, CureIllness or DragonBreath.
     */
    public static final Enchantment MAGICAL_STRENGHTENING_STAFF = new MagicalStrengtheningStaff(Enchantment.Rarity.RARE, EquipmentSlotType.MAINHAND);
    public static final Enchantment MAGICAL_STRENGHTENING_WEAPON = new MagicalStrengtheningWeapon(Enchantment.Rarity.VERY_RARE, EquipmentSlotType.MAINHAND);
    /**
     * Created even when allowedGills is false. The GILLS comparisons in other enchantments
     * therefore still test against a real object, one that is simply never registered.
     */
    public static final Enchantment GILLS = new Gills(Enchantment.Rarity.UNCOMMON, EquipmentSlotType.MAINHAND);

    /**
     * Must stay static, because the class itself is the subscriber and the bus registers its
     * static handler methods rather than an instance.
     */
    @SubscribeEvent
    public static void registerEnchantments(RegistryEvent.Register<Enchantment> event)
    {
        // Fetched once and reused for every registration call below.
        IForgeRegistry<Enchantment> registry = event.getRegistry();
        // Each call pairs a snake_case path with the field it names, one call per field above
        // except GILLS, which is handled last under its condition.
        EffectRegistry.register(registry, "lightning_bolt", LIGHTNING_BOLT);
        EffectRegistry.register(registry, "lightning_circle", LIGHTNING_CIRCLE);
        EffectRegistry.register(registry, "fireball", FIREBALL);
        EffectRegistry.register(registry, "explosion", EXPLOSION);
        EffectRegistry.register(registry, "create_water", CREATE_WATER);
        EffectRegistry.register(registry, "create_lava", CREATE_LAVA);
        EffectRegistry.register(registry, "necromancy", NECROMANCY);
        EffectRegistry.register(registry, "warp", WARP);
        EffectRegistry.register(registry, "teleport", TELEPORT);
        EffectRegistry.register(registry, "weather_alteration", WEATHER_ALTERATION);
        EffectRegistry.register(registry, "ring_of_fire", RING_OF_FIRE);
        EffectRegistry.register(registry, "heal", HEAL);
        EffectRegistry.register(registry, "cure_illness", CURE_ILLNESS);
        EffectRegistry.register(registry, "cleansing", CLEANSING);
        EffectRegistry.register(registry, "turn_undead", TURN_UNDEAD);
        EffectRegistry.register(registry, "glow", GLOW);
        EffectRegistry.register(registry, "flame_breath", FLAME_BREATH);
        EffectRegistry.register(registry, "freeze_breath", FREEZE_BREATH);
        EffectRegistry.register(registry, "dragon_breath", DRAGON_BREATH);
        EffectRegistry.register(registry, "spectral_wings", SPECTRAL_WINGS);
        EffectRegistry.register(registry, "summon_skeleton_horse", SUMMON_SKELETON_HORSE);
        EffectRegistry.register(registry, "greater_heal", GREATER_HEAL);
        EffectRegistry.register(registry, "garden_growth", GARDEN_GROWTH);
        EffectRegistry.register(registry, "area_heal", AREA_HEAL);
        EffectRegistry.register(registry, "magical_strengthening_staff", MAGICAL_STRENGHTENING_STAFF);
        // This is the last unconditional registration: the calls up to here cover 26 instances, in
        // the order their fields are declared.
        EffectRegistry.register(registry, "magical_strengthening_weapon", MAGICAL_STRENGHTENING_WEAPON);
        // Gills goes together with its effect, so it is registered only while the effect is.
        if (EffectRegistry.allowedGills) EffectRegistry.register(registry, "gills", GILLS);
    }
}
