// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the key of a registry entry, such as a dimension.
package net.minecraft.util;

public class RegistryKey<T> {
    private final ResourceLocation parent;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation parent, ResourceLocation location) {
        this.parent = parent;
        this.location = location;
    }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<?> parent, ResourceLocation location) {
        return new RegistryKey<>(parent.location, location);
    }

    public static <T> RegistryKey<T> func_240904_a_(ResourceLocation location) {
        return new RegistryKey<>(new ResourceLocation("minecraft", "root"), location);
    }

    @Override
    public String toString() {
        return "ResourceKey[" + parent + " / " + location + "]";
    }
}
