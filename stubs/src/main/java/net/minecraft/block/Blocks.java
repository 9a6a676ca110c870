// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the blocks the mod and its example use.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = new AirBlock();
    public static final Block field_150348_b = new Block("stone", true, false);
    public static final Block field_150354_m = new Block("sand", true, false);
    public static final Block field_150355_j = new Block("water", false, true);
    public static final Block field_150353_l = new Block("lava", false, true);
    public static final Block field_150480_ab = new Block("fire", false, false);
    public static final Block field_203198_aQ = new Block("seagrass", false, false);
    public static final CropsBlock field_150464_aj = new CropsBlock("wheat");
}
