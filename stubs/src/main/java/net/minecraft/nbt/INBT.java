// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a tag that can be stored in a CompoundNBT.
package net.minecraft.nbt;

public interface INBT {
    INBT func_74737_b();
}
