/*
 * Loads the mod once and checks what that load left behind. Each staff item and each enchantment
 * must be found under its mod-namespaced path, and it must be the very object held by its registry
 * constant. The number of entries in the mod namespace must also match. The gills effect, the
 * gills config flag, the event handler on the game bus and the common config spec are checked as
 * well. The name arrays and object arrays are paired by index, so they must keep the same order
 * and length.
 */
package com.misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.events.StaffEventHandler;
import com.misatra.enchantable_staffs.init.EffectRegistry;
import com.misatra.enchantable_staffs.init.EnchantmentRegistry;
import com.misatra.enchantable_staffs.init.ItemRegistry;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Counts the registry entries whose registry name has the mod namespace. The paired lookups
     * cannot catch an extra registration, such as a seventh item, but this count does.
     */
    private static <T extends IForgeRegistryEntry<T>> long inMod(IForgeRegistry<T> registry) {
        return registry.getValues().stream().filter(v -> v.getRegistryName().getNamespace().equals("enchantable_staffs")).count();
    }

    @Test
    void theLoaderRegistersConfigContentAndEventHandler() {
        // Every assertion below reads state that this call sets up, so it has to come first.
        ModLoader.load();

        String[] itemNames = {"gold_staff", "iron_staff", "netherite_staff", "plated_netherite_staff", "reinforced_gold_staff", "reinforced_iron_staff"};
        Item[] items = {ItemRegistry.GOLD_STAFF, ItemRegistry.IRON_STAFF, ItemRegistry.NETHERITE_STAFF, ItemRegistry.PLATED_NETHERITE_STAFF,
                ItemRegistry.REINFORCED_GOLD_STAFF, ItemRegistry.REINFORCED_IRON_STAFF};
        for (int i = 0; i < items.length; i++) {
            // assertSame is used because the registry must hold the constant itself, not an equal
            // object. The path doubles as the failure message.
            assertSame(items[i], ForgeRegistries.ITEMS.getValue(new ResourceLocation("enchantable_staffs", itemNames[i])), itemNames[i]);
        }
        // Six passing lookups plus a count of six means no other item uses the mod's namespace.
        assertEquals(6, inMod(ForgeRegistries.ITEMS));

        String[] names = {"lightning_bolt", "lightning_circle", "fireball", "explosion", "create_water", "create_lava", "necromancy", "warp",
                "teleport", "weather_alteration", "ring_of_fire", "heal", "cure_illness", "cleansing", "turn_undead", "glow", "flame_breath",
                "freeze_breath", "dragon_breath", "spectral_wings", "summon_skeleton_horse", "greater_heal", "garden_growth", "area_heal",
                "magical_strengthening_staff", "magical_strengthening_weapon", "gills"};
        // 27 constants, listed in the same order as the 27 names above.
        Enchantment[] enchantments = {EnchantmentRegistry.LIGHTNING_BOLT, EnchantmentRegistry.LIGHTNING_CIRCLE, EnchantmentRegistry.FIREBALL,
                EnchantmentRegistry.EXPLOSION, EnchantmentRegistry.CREATE_WATER, EnchantmentRegistry.CREATE_LAVA, EnchantmentRegistry.NECROMANCY,
                EnchantmentRegistry.WARP, EnchantmentRegistry.TELEPORT, EnchantmentRegistry.WEATHER_ALTERATION, EnchantmentRegistry.RING_OF_FIRE,
                EnchantmentRegistry.HEAL, EnchantmentRegistry.CURE_ILLNESS, EnchantmentRegistry.CLEANSING, EnchantmentRegistry.TURN_UNDEAD,
                EnchantmentRegistry.GLOW, EnchantmentRegistry.FLAME_BREATH, EnchantmentRegistry.FREEZE_BREATH, EnchantmentRegistry.DRAGON_BREATH,
                EnchantmentRegistry.SPECTRAL_WINGS, EnchantmentRegistry.SUMMON_SKELETON_HORSE, EnchantmentRegistry.GREATER_HEAL,
                EnchantmentRegistry.GARDEN_GROWTH, EnchantmentRegistry.AREA_HEAL, EnchantmentRegistry.MAGICAL_STRENGHTENING_STAFF,
                EnchantmentRegistry.MAGICAL_STRENGHTENING_WEAPON, EnchantmentRegistry.GILLS};
        for (int i = 0; i < enchantments.length; i++) {
            assertSame(enchantments[i], ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("enchantable_staffs", names[i])), names[i]);
        }
        // Counting also fails the test when an enchantment is registered that is not listed above.
        assertEquals(27, inMod(ForgeRegistries.ENCHANTMENTS));

        // Nothing in this test sets the flag, so its default value is read. That default is why
        // the gills effect is expected below. GillsDisallowedTest covers the flag being off.
        assertTrue(StaffConfig.allowedGills.get());
        assertSame(EffectRegistry.GILLS_EFFECT, ForgeRegistries.POTIONS.getValue(new ResourceLocation("enchantable_staffs", "gills")));
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(StaffEventHandler.class));
        // The spec held in the common config slot must be StaffConfig.SPEC, so the StaffConfig
        // values are the ones the loader manages.
        assertSame(StaffConfig.SPEC, ModLoadingContext.get().getConfig(ModConfig.Type.COMMON));
    }
}
