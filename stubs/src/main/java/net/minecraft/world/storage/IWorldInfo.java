// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the weather of a world.
package net.minecraft.world.storage;

public interface IWorldInfo {
    boolean func_76059_o();

    boolean func_76061_m();
}
