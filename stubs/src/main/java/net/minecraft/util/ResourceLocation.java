// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a "namespace:path" name of a registry entry or a resource.
package net.minecraft.util;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path)
    {
        // Only null is rejected, while the host also throws on characters outside its allowed
        // sets.
        if (namespace == null || path == null)
        {
            throw new NullPointerException("namespace and path must not be null");
        }
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * "ns:path"; without a colon the namespace is "minecraft", as in the host.
     */
    public ResourceLocation(String location)
    {
        this(namespaceOf(location), pathOf(location));
    }

    private static String namespaceOf(String location)
    {
        int colon = location.indexOf(':');
        // An empty namespace, as in ":stone", stays empty here, while the host falls back to
        // "minecraft".
        return colon >= 0 ? location.substring(0, colon) : "minecraft";
    }

    private static String pathOf(String location)
    {
        int colon = location.indexOf(':');
        return colon >= 0 ? location.substring(colon + 1) : location;
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getPath()
    {
        return path;
    }

    @Override
    public String toString()
    {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof ResourceLocation))
        {
            return false;
        }
        ResourceLocation that = (ResourceLocation) other;
        return namespace.equals(that.namespace) && path.equals(that.path);
    }

    @Override
    public int hashCode()
    {
        return 31 * namespace.hashCode() + path.hashCode();
    }
}
