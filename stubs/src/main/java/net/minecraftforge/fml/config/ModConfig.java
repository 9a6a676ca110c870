// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the kinds of mod config.
package net.minecraftforge.fml.config;

public class ModConfig
{
    public enum Type
    {
        COMMON
    }
}
