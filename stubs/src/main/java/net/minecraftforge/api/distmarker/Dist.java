// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the side a piece of code belongs to.
package net.minecraftforge.api.distmarker;

public enum Dist
{
    CLIENT
}
