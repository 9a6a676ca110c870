// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a map-backed registry, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
    private final String name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name)
    {
        this.name = name;
    }

    @Override
    public synchronized void register(V value)
    {
        ResourceLocation key = value.getRegistryName();
        if (key == null)
        {
            throw new IllegalArgumentException("Cannot register " + value + " in " + name + " without a registry name");
        }
        if (entries.containsKey(key))
        {
            throw new IllegalArgumentException("The name " + key + " is already registered in " + name);
        }
        entries.put(key, value);
    }

    @Override
    public synchronized V getValue(ResourceLocation key)
    {
        // An unknown name gives null in this stub for every registry, while Forge's registry
        // returns its default value, when it has one, instead.
        return entries.get(key);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key)
    {
        return entries.containsKey(key);
    }

    @Override
    public synchronized Collection<V> getValues()
    {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public String toString()
    {
        return "ForgeRegistry{" + name + "}";
    }
}
