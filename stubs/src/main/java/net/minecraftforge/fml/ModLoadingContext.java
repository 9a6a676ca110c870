// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: where a mod, while it is constructed, registers its configs.
package net.minecraftforge.fml;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    private ModLoadingContext()
    {
    }

    public static ModLoadingContext get()
    {
        return INSTANCE;
    }

    public synchronized void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
    {
        configs.put(type, spec);
    }

    /**
     * Readable accessor for the example and tests: the spec registered for the type, or null.
     */
    public synchronized ForgeConfigSpec getConfig(ModConfig.Type type)
    {
        return configs.get(type);
    }
}
