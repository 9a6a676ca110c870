// Stand-in of the host (Minecraft 1.16.5 / Forge), not the real code: a crop that grows through its ages; bone meal grows it.
package net.minecraft.block;

public class CropsBlock extends Block {
    public static final int MAX_AGE = 7;

    public CropsBlock(String name) {
        super(name, false, false);
    }

    public int func_185527_x(BlockState state) {
        return state.getAge();
    }

    public BlockState func_185528_e(int age) {
        return new BlockState(this, Math.min(age, MAX_AGE));
    }
}
