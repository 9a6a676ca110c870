// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the volume group of a sound.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
