// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: the empty block.
package net.minecraft.block;

public class AirBlock extends Block {
    public AirBlock() {
        super("air", false, false);
    }
}
