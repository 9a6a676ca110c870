// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a kind of block: solid, a fluid, or neither.
package net.minecraft.block;

public class Block {
    private final String name;
    private final boolean solid;
    private final boolean fluid;
    private final BlockState defaultState;

    public Block(String name, boolean solid, boolean fluid) {
        this.name = name;
        this.solid = solid;
        this.fluid = fluid;
        this.defaultState = new BlockState(this, 0);
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    public boolean isFluid() {
        return fluid;
    }

    boolean isSolid() {
        return solid;
    }

    @Override
    public String toString() {
        return name;
    }
}
