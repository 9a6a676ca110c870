// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: base of registry entries; holds the registry name, which is set once.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V>
{
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    @Override
    public V setRegistryName(ResourceLocation name)
    {
        if (registryName != null)
        {
            throw new IllegalStateException("Attempted to set registry name " + name + " on an entry already named " + registryName);
        }
        registryName = name;
        return (V) this;
    }

    @Override
    public ResourceLocation getRegistryName()
    {
        return registryName;
    }
}
