// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a registry of entries keyed by their registry names.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
    /** Registers the value under its registry name; a missing or taken name throws. */
    void register(V value);

    V getValue(ResourceLocation key);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();
}
