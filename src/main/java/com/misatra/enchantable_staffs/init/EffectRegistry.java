/*
 * Registers the gills potion effect with Forge on the mod event bus, only when a config flag
 * allows it. One shared effect instance is built at class load, and a generic helper names it
 * under the mod's namespace before adding it to the registry.
 */
package com.misatra.enchantable_staffs.init;

import com.misatra.enchantable_staffs.EnchantableStaffs;
import com.misatra.enchantable_staffs.config.StaffConfig;
import com.misatra.enchantable_staffs.effects.GillsEffect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

@Mod.EventBusSubscriber(modid = "enchantable_staffs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EffectRegistry
{
    public static final Effect GILLS_EFFECT = new GillsEffect(EffectType.NEUTRAL, 0);

    /**
     * Read once at class initialization, so the config value must be loaded by then and later
     * changes are not seen.
     */
    public static boolean allowedGills = StaffConfig.allowedGills.get();

    @SubscribeEvent
    public static void registerEffects(RegistryEvent.Register<Effect> event)
    {
        if (allowedGills) register(event.getRegistry(), "gills", GILLS_EFFECT);
    }

    static <T extends IForgeRegistryEntry<T>> void register(IForgeRegistry<T> registry, String name, T object)
    {
        // Naming comes before registering so the entry already carries its id when added.
        object.setRegistryName(EnchantableStaffs.locate(name));
        registry.register(object);
    }
}
