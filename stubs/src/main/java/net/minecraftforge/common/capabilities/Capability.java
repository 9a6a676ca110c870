// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the key under which an object exposes an interface (compared by identity).
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
    private final String name;

    public Capability(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return "Capability{" + name + "}";
    }
}
